package p

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs message and t joined ("state: " and true give "state: true") under tag.
 */
object ErrorLogger {
    /**
     * A null message or t prints as "null".
     */
    @JvmStatic
    fun log(message: String?, t: Any?, tag: String?) = PrintLog.printErrorLog(tag, message + t)

    /**
     * Writes exactly what log writes.
     */
    @JvmStatic
    fun logError(message: String?, t: Any?, tag: String?) = PrintLog.printErrorLog(tag, message + t)
}
