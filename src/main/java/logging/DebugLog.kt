package logging

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs prefix and value joined ("state: " and true give "state: true") under tag.
 */
object DebugLog {
    /**
     * Goes to the single log. A null prefix or value prints as "null".
     */
    @JvmStatic
    fun log(prefix: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, prefix + value)
}
