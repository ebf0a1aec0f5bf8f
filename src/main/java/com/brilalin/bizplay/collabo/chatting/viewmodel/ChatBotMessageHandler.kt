/*
 * Hands a batch of chatbot messages to the chat state, which turns them into chat list items after
 * the pending-send list for the given uuid is synced.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.launch

suspend fun RenewalChattingViewModel.onUpdatedChatBotMessages(
    list: List<ChatMessageItem>?,
    uuid: String,
    requestType: MsgR001RequestType,
    roomChatSrno: String
) {

    PrintLog.printSingleLog("sds", "GET_MSG // items size >> ${viewState.chatList.size} ")

    list?.let {
        // The work runs in a new viewModelScope coroutine, so this suspend function returns before
        // sync and conversion finish. A null list launches nothing.
        viewModelScope.launch {
            // This runs before conversion in the same coroutine, so it finishes first even if it
            // suspends.
            syncSendingList(uuid)
            chatState.convertResponseChatItems(
                context,
                it,
                requestType,
                requestType.gb,
                roomChatSrno,
                googleTranslateState.value,
                "N",
                funcDeployList,
                roomKind
            )
        }
    }
}
