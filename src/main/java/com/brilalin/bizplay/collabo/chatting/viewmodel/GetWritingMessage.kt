/*
 * Forwards a chatbot typing message to the screen by logging it and then setting viewEvent to a
 * WritingMessage event that carries its text.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatWritingMessage
import com.brilalin.sws.comm.debug.PrintLog

/**
 *
 * 챗봇용 타이핑 메시지 전달
 *
 * [com.domain.entity.chat.ChatWritingMessage]를 화면으로 전달
 *
 */
internal suspend fun DevChattingViewModel.getWritingMessage(message: ChatWritingMessage) {
    PrintLog.printErrorLog("SG2","getWritingMessage success : ${message.message}")
    viewEvent.value = RenewalChattingViewModel.ViewEvent.WritingMessage(message = message.message)
}
