/*
 * Repository implementation that forwards each call straight to the injected remote data source,
 * with no caching or mapping.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository

import com.brilalin.bizplay.collabo.chatting.notice.dto.RequestActChatNoticeHistory

import core.data.model.response.ResponseActChatNoticeHistory

import io.reactivex.Single

import javax.inject.Inject

class NoticeListRepositoryImpl @Inject constructor(
    private val remoteDataSource: NoticeListRemoteDataSource
): NoticeListRepository {
    override fun getNoticeList(request: RequestActChatNoticeHistory): Single<ResponseActChatNoticeHistory> {
        // The same request object goes in and the same Single comes out, so errors reach the
        // subscriber unchanged.
        return remoteDataSource.getNoticeList(request)
    }
}
