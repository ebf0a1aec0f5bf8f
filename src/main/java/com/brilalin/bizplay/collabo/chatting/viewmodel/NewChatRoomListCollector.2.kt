package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseChatting
import com.brilalin.bizplay.collabo.chatting.model.ResponseChattingData
import kotlinx.coroutines.flow.FlowCollector

// Checks the response for errors and passes on its first data entry.
class NewChatRoomListCollector<T>(
    private val collector: FlowCollector<ResponseChattingData>,
    private val viewModel: ChattingListViewModel,
): FlowCollector<Any> {
    /**
     * Any value that is not a ResponseChatting fails the cast with ClassCastException.
     */
    override suspend fun emit(value: Any) {
        with(viewModel) {
            (value as ResponseChatting).apply {
                // The error check runs before data is read, so a failed response throws instead of
                // emitting.
                if(isResponseError(resultCd, resultMsg, debug))
                    throw IllegalStateException(resultMsg.toString())

                // first() throws NoSuchElementException when respData is empty.
                collector.emit(respData.first())
            }
        }
    }
}
