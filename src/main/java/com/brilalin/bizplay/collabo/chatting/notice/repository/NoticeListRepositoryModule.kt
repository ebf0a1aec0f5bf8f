/*
 * Hilt module that makes NoticeListRepositoryImpl the app-wide NoticeListRepository binding.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NoticeListRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindNoticeListRepository(
        noticeListRepository: NoticeListRepositoryImpl
    ): NoticeListRepository
}
