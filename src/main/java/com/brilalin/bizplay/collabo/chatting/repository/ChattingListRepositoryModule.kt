/*
 * Binds ChattingListRepository to ChattingListRepositoryImpl in the singleton component; the
 * @Singleton scope makes each injection there share one repository.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ChattingListRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindChattingListRepository(chattingListRepository: ChattingListRepositoryImpl): ChattingListRepository
}
