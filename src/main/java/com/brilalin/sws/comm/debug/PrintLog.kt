/*
 * Each method returns at once when the release switch is set; otherwise it writes to Logcat, using
 * the default tag when none is given.
 */
package com.brilalin.sws.comm.debug

import android.util.Log
import com.brilalin.sws.comm.pref.LibConf

/**
 * Debug log output for the whole app. Nothing is written while [LibConf.ISRELEASE] is set.
 */
object PrintLog {

    private const val DEFAULT_TAG = "PrintLog"

    @JvmStatic
    fun printSingleLog(tag: String?, text: String?) {
        if (LibConf.ISRELEASE) return
        // A null text is printed as the word null rather than skipped.
        Log.d(tag ?: DEFAULT_TAG, text ?: "null")
    }

    @JvmStatic
    fun printErrorLog(tag: String?, text: String?) {
        if (LibConf.ISRELEASE) return
        Log.e(tag ?: DEFAULT_TAG, text ?: "null")
    }

    @JvmStatic
    fun printException(e: Throwable?) {
        printException(null, e)
    }

    @JvmStatic
    fun printException(tag: String?, e: Throwable?) {
        if (LibConf.ISRELEASE || e == null) return
        // A throwable with no message is logged under its class name, and the throwable itself is
        // passed so that Logcat appends its stack trace.
        Log.e(tag ?: DEFAULT_TAG, e.message ?: e.javaClass.name, e)
    }

    @JvmStatic
    fun printStackTrace(t: Throwable?) {
        if (LibConf.ISRELEASE || t == null) return
        Log.e(DEFAULT_TAG, Log.getStackTraceString(t))
    }
}
