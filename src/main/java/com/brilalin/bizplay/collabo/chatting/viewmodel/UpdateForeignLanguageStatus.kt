/*
 * Reads the room's stored translation status, then either stops translation or marks it as
 * translating and requests translation for the latest message, passing the list size as the count.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.sws.comm.debug.PrintLog

suspend fun ChattingViewModel.updateForeignLanguageStatus(chatItems: List<ChatMessageItem>) {
    // chatItems must not be empty, since last() throws otherwise, and only the newest item's room
    // and chat numbers are used.
    val chatItem = chatItems.last()

    val status = repository.selectTranslationStatus(chatItem.roomSrno ?: "")

    PrintLog.printSingleLog(
        "SG2",
        "CHAT_LOCAL ]] \uCC44\uD305\uBC29 \uAD6C\uAE00\uBC88\uC5ED\uAE30 \uC0C1\uD0DC\uAC12 \uC870\uD68C : $status"
    )

    // "N" stops translation for the room; anything else requests translation
    if (status == "N") {
        updateGoogleTranslateState(GoogleTranslateChatState.Stop)
    } else {
        updateGoogleTranslateState(GoogleTranslateChatState.Translating)
        requestChatTranslation(
            chatItem.roomSrno ?: "",
            chatItem.roomChatSrno ?: "",
            chatItems.size
        )
    }
}
