/*
 * Binds ChattingLocalDataSource to ChattingLocalDataSourceImpl as one singleton, so every
 * injection shares the same instance and dispatcher.
 */
package com.data.remote.datasource.chat

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChattingLocalDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindChattingLocalDataSource(
        chattingLocalDataSourceImpl: ChattingLocalDataSourceImpl
    ): ChattingLocalDataSource
}
