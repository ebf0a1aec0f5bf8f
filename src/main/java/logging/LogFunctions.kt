package logging

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs this text and value joined ("path " and "/a" give "path /a") under tag.
 */
fun String?.log(value: Any?, tag: String?) = PrintLog.printSingleLog(tag, this + value)

/**
 * Logs tagName and message joined under level (the log tag).
 */
fun printLog(tagName: String?, message: Any?, level: String?) = PrintLog.printErrorLog(level, tagName + message)
