package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.sws.comm.debug.PrintLog

/**
 *
 * 채팅방 알림봇에 메시지 보내기
 * 
 */
internal class ReminderChatBotSuccessHandler(
    private val onSendSocket: (ResponseReminderChatBotResponseApi) -> Unit,
) {
    /**
     * 람다 실행
     */
    suspend operator fun invoke(
        responseReminderChatBotResponseApi: ResponseReminderChatBotResponseApi,
    ) {
        // 디버깅 로그 출력
        PrintLog.printSingleLog("SJH", "responseReminderChatBot :: SUCCESS // $responseReminderChatBotResponseApi")

        // 소캣 메시지 전송
        onSendSocket(responseReminderChatBotResponseApi)
    }
}
