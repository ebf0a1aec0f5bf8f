package com.brilalin.bizplay.collabo.comm.callback

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs a bridge payload that could not be mapped; the bridges skip the callback afterwards.
 */
object TxFieldRegistry {
    /**
     * Both log levels share this one tag, so error and plain lines can be filtered together.
     */
    private const val TAG = "AndroidBridge"

    fun handleError(message: String) = PrintLog.printErrorLog(TAG, message)

    fun log(message: String) = PrintLog.printSingleLog(TAG, message)
}
