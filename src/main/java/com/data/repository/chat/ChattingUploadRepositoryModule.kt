/*
 * Hilt module binding ChattingUploadRepositoryImpl to ChattingUploadRepository, so the whole app
 * shares one instance through SingletonComponent.
 */
package com.data.repository.chat

import com.domain.repository.ChattingUploadRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChattingUploadRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindChattingUploadRepository(
        repositoryImpl: ChattingUploadRepositoryImpl
    ): ChattingUploadRepository
}
