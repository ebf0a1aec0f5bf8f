package com.data.repository.file

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Writes the same error line as FileLogger.e.
 */
object MediaInfoErrorLogger {
    /** The error's string form follows the message directly. */
    @JvmStatic
    fun logError(msg: String?, error: Any?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + error)
    }
}
