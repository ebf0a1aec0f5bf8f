package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs a fixed message, then runs onError; no exception detail is passed on.
 */
internal inline fun reportReminderCheckError(onError: () -> Unit) = run {
    PrintLog.printErrorLog("SJH", "checkReminder :: ChattingViewModel // ERROR")
    onError.invoke()
}
