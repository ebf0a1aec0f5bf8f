/*
 * Repository contract for loading notice history; its signature matches NoticeListRemoteDataSource
 * exactly.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository

import com.brilalin.bizplay.collabo.chatting.notice.dto.RequestActChatNoticeHistory

import core.data.model.response.ResponseActChatNoticeHistory

import io.reactivex.Single

interface NoticeListRepository {
    /**
     * Returns the raw response type, not ChatNotice models.
     */
    fun getNoticeList(request: RequestActChatNoticeHistory): Single<ResponseActChatNoticeHistory>
}
