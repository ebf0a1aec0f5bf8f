/*
 * Logs a reminder-check error, then runs the given callback; the inline function and the private
 * class do this in the same order.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

internal inline fun reportReminderCheckError(onError: () -> Unit) = run {
    PrintLog.printErrorLog("SJH", "checkReminder :: ChattingViewModel // ERROR")
    onError.invoke()
}

private class ReminderCheckErrorHandler(private val onError: () -> Unit) {
    fun handleError() {
        PrintLog.printErrorLog("SJH", "checkReminder :: ChattingViewModel // ERROR")
        onError()
    }
}
