package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001Data
import com.brilalin.bizplay.collabo.comm.util.Pagination
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅방 목록 조회가 끝나면 전송 중 상태를 해제
 */
class ChatRoomListErrorHandler(private val page: Pagination) {
    suspend fun invoke(
        collector: FlowCollector<in ResponseColabo2ChatListR001Data>,
        e: Throwable?
    ) {
        page.trSending = false
    }
}
