/*
 * Eight error-level entry points all forward identically to PrintLog.printErrorLog, so the name a
 * caller picks never changes the output, and a change to the message format must be repeated in
 * each of them.
 */
package logging

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs prefix and value joined ("state: " and true give "state: true") under tag.
 */
object ErrorLogger {
    /**
     * A null prefix or value is written as the text null, so null and 5 give "null5".
     */
    @JvmStatic
    fun log(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun logError(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun e(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun ef(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun error(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun ERROR(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun logMessage(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun logE(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)
}
