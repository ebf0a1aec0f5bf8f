/*
 * Logs only the failure message, wrapped in a new Exception, so the original stack trace is lost.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.sws.comm.debug.PrintLog

class Editor3PostViewModelGetHashTagListErrorHandler() {
    suspend fun handle(e: Throwable) {
        PrintLog.printException(Exception(e.message))
    }
}
