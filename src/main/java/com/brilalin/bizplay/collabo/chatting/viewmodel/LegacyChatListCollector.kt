package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import kotlinx.coroutines.flow.FlowCollector

// Checks the response for errors and passes on the first record as a chat list item, or null.
class LegacyChatListCollector<T>(
    private val collector: FlowCollector<CHAT_LIST_ITEM?>,
    private val viewModel: ChattingListViewModel,
): FlowCollector<Any> {
    /**
     * Any value that is not a ResponseColabo2ChatListR001 fails the cast with ClassCastException.
     */
    override suspend fun emit(value: Any) {
        with(viewModel) {
            (value as ResponseColabo2ChatListR001).apply {
                if(isResponseError(resultCd, resultMsg, debug))
                    throw IllegalStateException(resultMsg.toString())

                // first() throws on an empty respData; only an empty or null listRec yields null.
                val dataTmp = respData.first()
                // Emits null when listRec is null or empty, otherwise the first converted record.
                collector.emit(dataTmp.listRec?.map { it.toChatListItem() }?.firstOrNull())
            }

        }
    }

}
