package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.sws.comm.debug.PrintLog

/**
 * 챗봇 리마인더 API 성공 분기 — 응답 정보를 전송 콜백으로 전달
 *
 * @param response 챗봇 리마인더 응답
 * @param onSendSocket 소켓 전송 콜백
 */
internal fun handleReminderResponse(response: ResponseReminderChatBotResponseApi, onSendSocket: (ResponseReminderChatBotResponseApi) -> Unit) {
    // The response is logged, then handed on unchanged. Sending is left to onSendSocket.
    PrintLog.printSingleLog("SJH", "responseReminderChatBot :: SUCCESS // $response")
    onSendSocket(response)
}
