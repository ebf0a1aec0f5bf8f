/*
 * Tells Hilt to satisfy every ChattingRemoteDataSource injection with
 * ChattingRemoteDataSourceImpl, shared app-wide.
 */
package com.data.remote.datasource.chat

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChattingRemoteDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindChattingRemoteDatasource(
        chattingRemoteDataSourceImpl: ChattingRemoteDataSourceImpl
    ) : ChattingRemoteDataSource
}
