package com.custom.library.ui

import com.brilalin.sws.comm.debug.PrintLog

/**
 * Holder of the small "text + value" debug loggers the app imports as SwipeBack.SizeLogger and
 * SwipeBack.IntLogPrinter: each writes the text followed by the value under the given tag.
 */
class SwipeBack private constructor() {

    /**
     * All methods log text then value alike, and only logError goes through printErrorLog. A null
     * prints as "null": ("size=", null) -> "size=null".
     */
    object SizeLogger {
        @JvmStatic
        fun log(text: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, "$text$value")

        @JvmStatic
        fun i(text: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, "$text$value")

        @JvmStatic
        fun logSize(text: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, "$text$value")

        @JvmStatic
        fun logValue(text: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, "$text$value")

        @JvmStatic
        fun printLog(text: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, "$text$value")

        @JvmStatic
        fun logError(text: String?, value: Any?, tag: String?) = PrintLog.printErrorLog(tag, "$text$value")
    }

    /**
     * Same output as SizeLogger.printLog.
     */
    object IntLogPrinter {
        @JvmStatic
        fun printLog(text: String?, value: Any?, tag: String?) = PrintLog.printSingleLog(tag, "$text$value")
    }
}
