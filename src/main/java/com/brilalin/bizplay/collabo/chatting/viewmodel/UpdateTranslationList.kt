/*
 * Logs how many translated items came back and hands them, with the room chat number, to the view
 * as an UpdateTranslationList event.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.custom.library.ui.SwipeBack.SizeLogger
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

suspend fun ChattingViewModel.updateTranslationList(
    responseBody: List<ChatMessageItem>,
    roomChatSrno: String
) {
    SizeLogger.log(
        "TTTRRR requestChatTranslation size return : ",
        responseBody.size,
        "SG2"
    )
    viewEventLiveData.value =
        ChattingViewModel.ViewEvent.UpdateTranslationList(roomChatSrno, responseBody)
}
