package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅방 목록 응답을 첫 번째 응답 데이터로 매핑
 */
class ChatRoomListMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: ChattingListViewModel
) : FlowCollector<ResponseColabo2ChatListR001> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseColabo2ChatListR001) {
        val response = value as ResponseColabo2ChatListR001
        if (viewModel.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            throw IllegalStateException("${response.resultMsg}")
        }
        collector.emit(response.respData.first() as T)
    }
}
