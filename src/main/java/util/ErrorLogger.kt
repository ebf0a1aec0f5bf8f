package util

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs prefix and value joined ("state: " and true give "state: true") under tag.
 */
object ErrorLogger {
    /**
     * Unlike ILog.log, this writes through printErrorLog, and logError below does the same.
     */
    @JvmStatic
    fun log(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)

    @JvmStatic
    fun logError(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)
}
