package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.file.FileLogger
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001Data
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅방 목록 조회 오류를 로그에 기록
 */
class ChatRoomListErrorLogger {
    suspend fun invoke(
        collector: FlowCollector<in ResponseColabo2ChatListR001Data>,
        e: Throwable
    ) {
        FileLogger.log("CHATLIST_LOCAL ]] 서버리스트 호출 오류1 : ", e, "SG2")
    }
}
