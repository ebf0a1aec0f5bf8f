package com.data.repository.chat

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Writes the same line as ChatLogger.log.
 */
object ChatLogHelper {
    /** The value's string form follows the message directly. */
    @JvmStatic
    fun printLog(msg: String?, value: Any?, tag: String?) {
        PrintLog.printSingleLog(tag, msg + value)
    }
}
