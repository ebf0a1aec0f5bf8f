/*
 * Hilt binding, installed in the singleton component, that supplies ChattingRepositoryImpl
 * wherever ChattingRepository is injected.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ChattingRepositoryModule {

    /**
     * Scoped, so one instance is shared across the component.
     */
    @Singleton
    @Binds
    abstract fun bindChattingRepository(chattingRepository: ChattingRepositoryImpl): ChattingRepository
}
