/*
 * Hilt module that binds NoticeListRemoteDataSource to NoticeListRemoteDataSourceImpl in the
 * app-wide singleton component.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NoticeListRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindNoticeListRemoteDataSource(
        noticeListRemoteDataSource: NoticeListRemoteDataSourceImpl
    ): NoticeListRemoteDataSource
}
