/*
 * Hilt module in the singleton component that binds ChattingSearchRepositoryImpl as the
 * implementation of ChattingSearchRepository.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ChattingSearchRepositoryModule {

    /**
     * One shared instance per component.
     */
    @Singleton
    @Binds
    abstract fun bindChattingSearchRepository(chattingSearchRepository: ChattingSearchRepositoryImpl): ChattingSearchRepository
}
