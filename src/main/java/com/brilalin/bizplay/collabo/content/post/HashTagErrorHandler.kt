/*
 * Logs hashtag failures by wrapping only the message in a new Exception.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

internal class HashTagErrorHandler {
    suspend fun handleError(e: Throwable) {
        PrintLog.printException(java.lang.Exception(e.message))
    }
}
