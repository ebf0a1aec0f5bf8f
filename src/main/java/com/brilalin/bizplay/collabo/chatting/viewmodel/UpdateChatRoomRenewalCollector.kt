/*
 * Wraps a downstream collector: each value is cast to ResponseChatting, checked through the view
 * model, and reduced to one chat list item.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseChatting
import com.brilalin.bizplay.collabo.chatting.model.ResponseChattingData
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

import kotlinx.coroutines.flow.FlowCollector

// 채팅 응답을 첫 번째 채팅방 항목(CHAT_LIST_ITEM)으로 변환해 emit
internal class UpdateChatRoomRenewalCollector<T>(
    private val collector         : FlowCollector<CHAT_LIST_ITEM?>,
    private val model             : ChattingListViewModel
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // 응답 에러코드 검증. 에러이면 resultMsg로 예외 전파.
        val responseChattingDto = (value as ResponseChatting)
        // A failed check throws IllegalStateException carrying resultMsg, which stops collection
        // before anything is emitted.
        check(!model.isResponseError(responseChattingDto.resultCd, responseChattingDto.resultMsg, responseChattingDto.debug)) { responseChattingDto.resultMsg.toString() }
        // Emits null when listRec is null or empty; first() throws if respData is empty.
        collector.emit(responseChattingDto.respData.first().listRec?.map { it.toChatListItem() }?.firstOrNull())
    }
}
