/*
 * Logs a failed reminder chatbot response: prints the throwable wrapped in an Exception, then
 * writes its message to the socket log.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.datasource.socket.SocketLogger
import com.brilalin.sws.comm.debug.PrintLog

private fun onResponseReminderChatBotError(throwable: Throwable) {
    PrintLog.printException(Exception(throwable))
    SocketLogger.log("responseReminderChatBot :: FAIL // ", throwable.message, "SJH")
}
