package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs a delete-all-reminders failure (diagnostics only).
 */
internal fun onDeleteAllReminderError(e: Throwable) {
    // The throwable is not logged or rethrown; only a fixed message is written.
    PrintLog.printErrorLog("XJQ", "deleteAllReminder :: PostDetailViewModel >> ERROR")
}
