/*
 * Hilt module in the singleton component that binds ReplyRepositoryImpl as the ReplyRepository
 * implementation.
 */
package com.data.repository.reply

import com.domain.repository.ReplyRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ReplyRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindsReplyRepostiroy(repository: ReplyRepositoryImpl): ReplyRepository
}
