/*
 * Logs a reminder check error, then calls onError once after logging.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

fun handleReminderCheckError(onError: () -> Unit) {
    PrintLog.printErrorLog("SJH", "checkReminder :: ChattingViewModel // ERROR")
    onError()
}
