package com.data.repository.file

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs a message followed by a value's string form (usually a Throwable), with no separator.
 * d and log write debug lines; e, logError and writeLog write error lines.
 */
object FileLogger {

    @JvmStatic
    fun log(msg: String?, value: Any?, tag: String?) {
        PrintLog.printSingleLog(tag, msg + value)
    }

    /**
     * Identical to log. A null msg or value prints as null.
     */
    @JvmStatic
    fun d(msg: String?, value: Any?, tag: String?) {
        PrintLog.printSingleLog(tag, msg + value)
    }

    @JvmStatic
    fun e(msg: String?, value: Any?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + value)
    }

    @JvmStatic
    fun logError(msg: String?, value: Any?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + value)
    }

    /**
     * logError and writeLog are identical to e.
     */
    @JvmStatic
    fun writeLog(msg: String?, value: Any?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + value)
    }
}
