/*
 * Binds ChattingDataSourceImpl as the ChattingDataSource in Hilt's singleton component, so every
 * injection receives one shared instance.
 */
package com.brilalin.bizplay.collabo.chatting.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChattingListDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindChattingListRemoteDataSource(chattingListDataSourceImpl: ChattingDataSourceImpl): ChattingDataSource
}
