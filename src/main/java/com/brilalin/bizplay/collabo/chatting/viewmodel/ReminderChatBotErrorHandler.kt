/*
 * Handles a failed reminder chat bot request by printing the throwable's stack trace (wrapped in
 * an Exception) and logging its message through the socket logger.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.datasource.socket.SocketLogger
import com.brilalin.sws.comm.debug.PrintLog

internal class ReminderChatBotErrorHandler {
    /**
     * 람다 실행
     */
    suspend operator fun invoke(throwable: Throwable) {
        // 에러 로그 출력
        PrintLog.printException(Exception(throwable))
        SocketLogger.logError(
            "responseReminderChatBot :: FAIL // ",
            throwable.message,
            "SJH"
        )
    }
}
