package com.data.repository.chat

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Logs a message followed by a value's string form, with no separator; a null value prints as null.
 */
object ChatLogger {

    /**
     * The list's toString is appended to the message directly. A null list prints as null.
     */
    @JvmStatic
    fun logList(message: String?, list: List<*>?, className: String?) {
        PrintLog.printSingleLog(className, message + list)
    }

    /**
     * Gives the same output as logList, for any value.
     */
    @JvmStatic
    fun log(msg: String?, value: Any?, tag: String?) {
        PrintLog.printSingleLog(tag, msg + value)
    }

    /**
     * The denied permissions print through their toString, whatever their type.
     */
    @JvmStatic
    fun logPermissionRationale(msg: String?, deniedPermissions: Any?, tag: String?) {
        PrintLog.printSingleLog(tag, msg + deniedPermissions)
    }
}
