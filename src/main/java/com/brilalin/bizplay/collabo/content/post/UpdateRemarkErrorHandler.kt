/*
 * Prints an update-remark failure to the debug log, with an empty string when no message exists.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

class UpdateRemarkErrorHandler {
    suspend fun handle(e: Throwable) {
        PrintLog.printSingleLog("UPDATE_REMARK ::", e.message ?: "")
    }
}
