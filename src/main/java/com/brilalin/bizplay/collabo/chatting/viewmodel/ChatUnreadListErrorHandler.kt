package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatUnreadList
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/**
 * 안 읽은 채팅 목록 조회 오류 로그
 */
class ChatUnreadListErrorHandler {
    suspend fun invoke(
        collector: FlowCollector<in ResponseActChatUnreadList.ResponseActChatUnreadListData>,
        e: Throwable
    ) {
        ErrorLogger.log("getChatUnreadList Error : ", e.message, "SG2")
    }
}
