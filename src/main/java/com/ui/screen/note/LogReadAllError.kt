/*
 * Logs a failed read-all request and its throwable as an error.
 */
package com.ui.screen.note

import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun logReadAllError(e: Throwable) {
    PrintLog.printErrorLog("DEV", "requestReadAll :: NoteContentViewModel >> ERROR($e)")
}
