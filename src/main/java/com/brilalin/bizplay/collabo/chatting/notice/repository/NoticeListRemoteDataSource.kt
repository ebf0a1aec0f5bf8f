/*
 * Contract for fetching notice history from the remote API as an RxJava Single.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository

import com.brilalin.bizplay.collabo.chatting.notice.dto.RequestActChatNoticeHistory

import core.data.model.response.ResponseActChatNoticeHistory

import io.reactivex.Single

interface NoticeListRemoteDataSource {
    /**
     * A Single delivers exactly one response or one error.
     */
    fun getNoticeList(request: RequestActChatNoticeHistory): Single<ResponseActChatNoticeHistory>
}
