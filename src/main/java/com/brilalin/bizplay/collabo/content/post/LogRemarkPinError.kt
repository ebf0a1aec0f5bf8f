/*
 * Logs a remark pin failure's full exception text to the debug log.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

internal fun logRemarkPinError(e: Throwable) {
    PrintLog.printSingleLog("CREATE_REMARK_PIN", e.toString())
}
