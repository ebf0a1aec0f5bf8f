/*
 * Logs a received typing message and publishes it to the view as a WritingMessage event by
 * assigning viewEvent's value.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatWritingMessage
import com.brilalin.sws.comm.debug.PrintLog

class WritingMessageSuccessAction(private val message: ChatWritingMessage,
                                  private val model: RenewalChattingViewModel
) {

    fun execute() {
        PrintLog.printErrorLog("SG2", "getWritingMessage success : ${message.message}")
        model.viewEvent.value = RenewalChattingViewModel.ViewEvent.WritingMessage(message.message)
    }
}
