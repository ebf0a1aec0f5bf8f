package log

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs prefix and value joined ("state: " and true give "state: true") under tag.
 */
object ThrowableLogPrinter {
    /**
     * Goes to the error log. A null prefix or value prints as "null".
     */
    @JvmStatic
    fun printLog(prefix: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, prefix + value)
}
