/*
 * Prints the failure wrapped in an Exception and logs its message through the socket logger.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.datasource.socket.SocketLogger
import com.brilalin.sws.comm.debug.PrintLog

fun responseReminderChatBotFailure(it: Throwable) {
    PrintLog.printException(Exception(it))
    SocketLogger.log("responseReminderChatBot :: FAIL // ", it.message, "SJH")
}
