/*
 * After older chat messages load, requests a highlight sync for the given chat serial. While
 * translation is active, it also restarts translation for that room using the current item count.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.sws.comm.util.isNotNullOrEmpty

internal class RequestPreviousChatListCoroutine(private val model: RenewalChattingViewModel,
                                                private val roomChatSrno: String,
                                                private val it: List<ChatMessageItem>,
                                                private val items: List<ChatMessageItem>)
    : Runnable {

    override fun run() {

        val nextParentRoomChatSrno = roomChatSrno

        model.syncData(RenewalChattingViewModel.SyncDataType.Highlight(nextParentRoomChatSrno, true))

        // The serial comes from the last loaded item, and a null or empty value becomes null,
        // which skips the translation restart entirely.
        val roomSrno = it.lastOrNull()?.roomChatSrno.takeIf { roomChatSrno -> roomChatSrno.isNotNullOrEmpty() }

        if (roomSrno != null) {
            if (model.googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
                model.startChatTranslation(roomSrno, items.size)
            }
        }
    }
}
