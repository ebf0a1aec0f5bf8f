package com.data.repository.chat

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs a message followed by an error's string form, with no separator; tag becomes the log tag.
 */
object ChatErrorLogger {

    /**
     * The exception's string form is appended to the message with no separator. className becomes
     * the log tag.
     */
    @JvmStatic
    fun logException(message: String?, e: Throwable?, className: String?) {
        // A null message or error appears as the text null in the line.
        PrintLog.printSingleLog(className, message + e)
    }

    /**
     * Writes the same text as logException. logError and printLog write it through printErrorLog
     * instead.
     */
    @JvmStatic
    fun log(msg: String?, error: Throwable?, tag: String?) {
        PrintLog.printSingleLog(tag, msg + error)
    }

    @JvmStatic
    fun logError(msg: String?, error: Throwable?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + error)
    }

    @JvmStatic
    fun printLog(msg: String?, error: Throwable?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + error)
    }

    /** Logs the message and then the error's stack trace. */
    @JvmStatic
    fun printStackTrace(msg: String?, error: Throwable?, tag: String?) {
        PrintLog.printErrorLog(tag, msg + error)
        PrintLog.printStackTrace(error)
    }
}
