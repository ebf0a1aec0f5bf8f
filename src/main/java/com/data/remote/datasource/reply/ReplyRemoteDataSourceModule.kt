/*
 * Hilt module that binds ReplyRemoteDataSourceImpl as the one app-wide ReplyRemoteDataSource, so
 * every injection point gets the same instance.
 */
package com.data.remote.datasource.reply

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ReplyRemoteDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindsReplyRemoteDataSource(
        replyRemoteDataSource: ReplyRemoteDataSourceImpl
    ): ReplyRemoteDataSource
}
