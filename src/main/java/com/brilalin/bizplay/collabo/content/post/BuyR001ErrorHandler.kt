package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Purchase lookup errors are only logged; no state or event is emitted.
 */
internal class BuyR001ErrorHandler {
    suspend fun handleError(e: Throwable) {
        PrintLog.printSingleLog("EDITPOST3VIEWMODEL ::", e.toString())
    }
}
