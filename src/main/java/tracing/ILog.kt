package tracing

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs prefix and value joined ("closed " and true give "closed true") under tag.
 */
object ILog {
    /**
     * A null prefix or value shows up as "null" in the message.
     */
    fun log(prefix: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, prefix + value)
}

val iLog: ILog = ILog
