/*
 * Hilt module binding ChattingSocketRepositoryImpl to ChattingSocketRepository, so the whole app
 * shares one instance through SingletonComponent.
 */
package com.data.repository.chat

import com.domain.repository.ChattingSocketRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChattingSocketRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindChattingSocketRepository(
        repositoryImpl: ChattingSocketRepositoryImpl
    ): ChattingSocketRepository
}
