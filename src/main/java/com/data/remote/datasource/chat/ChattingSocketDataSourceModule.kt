/*
 * Tells Hilt to satisfy every ChattingSocketDataSource injection with
 * ChattingSocketDataSourceImpl, shared app-wide.
 */
package com.data.remote.datasource.chat

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChattingSocketDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindChattingSocketDatasource(
        chattingCOcketDataSourceImpl: ChattingSocketDataSourceImpl
    ) : ChattingSocketDataSource
}
