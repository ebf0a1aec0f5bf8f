package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatUnreadList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 안 읽은 채팅 목록 응답을 첫 번째 응답 데이터로 매핑
 */
class ChatUnreadListMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: ChattingListViewModel
) : FlowCollector<ResponseActChatUnreadList> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseActChatUnreadList) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException("${value.resultMsg}")
        }
        collector.emit(value.respData.first() as T)
    }
}
