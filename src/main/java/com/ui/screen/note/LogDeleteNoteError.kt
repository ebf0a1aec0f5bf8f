/*
 * Logs a delete failure's message; a null message prints as "null".
 */
package com.ui.screen.note

import com.brilalin.sws.comm.debug.PrintLog

/**
 * 삭제 에러 로깅
 */
private fun logDeleteNoteError(error: Throwable) {
    PrintLog.printSingleLog("deleteNote", error.message.toString())
}
