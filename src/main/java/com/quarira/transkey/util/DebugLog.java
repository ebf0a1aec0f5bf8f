/*
 * Thin wrappers over android.util.Log that write only while Global.debug is true, so with the flag
 * off every logging call does nothing. verbose, debug, info, warn and error wrap the message
 * between decoded prefix and suffix strings before logging. logDebugWithTrace also appends a
 * throwable's stack trace. The remaining methods log the message as given, with null turned into
 * an empty string.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.pattern.zhanghai.ErrorMessages;
import com.quarira.transkey.sha.HmacUtil;

public class DebugLog {
    /**
     * Shared instance; every logging method is static, so none of them reads it.
     */
    public static final DebugLog instance = new DebugLog();

    public DebugLog() {

    }

    public static void verbose(String obj, String message) {
        if (com.quarira.transkey.Global.debug) {
            // String.format gets no arguments, so the assembled text is itself the format pattern
            // and any % in the message is parsed as a specifier; a null message is appended as the
            // text null.
            final String msg = String.format(new StringBuilder().insert(0, HmacUtil.unmaskString("")).append(message).
                    append(ErrorMessages.decodeString("")).toString());
            android.util.Log.v(obj, msg);
        }
    }

    public static void debug(String obj, String message) {
        if (com.quarira.transkey.Global.debug) {
            final String msg = String.format(new StringBuilder().insert(0, ErrorMessages.decodeString("")).append(message).
                    append(HmacUtil.unmaskString("")).toString());
            android.util.Log.d(obj, msg);
        }
    }

    public static void info(String obj, String message) {
        if (com.quarira.transkey.Global.debug) {
            final String msg = String.format(new StringBuilder().insert(0, HmacUtil.unmaskString("")).
                    append(message).append(ErrorMessages.decodeString("")).toString());
            android.util.Log.i(obj, msg);
        }
    }

    public static void warn(String obj, String message) {
        if (com.quarira.transkey.Global.debug) {
            final String msg = String.format(new StringBuilder().insert(0, HmacUtil.unmaskString("")).
                    append(message).append(ErrorMessages.decodeString("")).toString());
            android.util.Log.w(obj, msg);
        }
    }

    public static void error(String obj, String message) {
        if (com.quarira.transkey.Global.debug) {
            final String msg = String.format(new StringBuilder().insert(0, HmacUtil.unmaskString("")).
                    append(message).append(ErrorMessages.decodeString("")).toString());
            android.util.Log.e(obj, msg);
        }

    }

    /**
     * Used by the plain methods below so a null message logs as empty text; any other string is
     * returned as the same reference.
     */
    public static String nullToEmpty(String str) {
        return (str == null) ? "" : str;
    }

    public static void logDebugWithTrace(String obj, String message, Throwable t) {
        if (com.quarira.transkey.Global.debug) {
            // Log.getStackTraceString renders t with its causes; the trace goes after the message
            // and its suffix, then the whole text passes through String.format like the methods
            // above.
            final String tmp = String.format(new StringBuilder().insert(0, ErrorMessages.decodeString("")).append(message).
                    append(HmacUtil.unmaskString("")).append(android.util.Log.getStackTraceString(t)).append(ErrorMessages.decodeString("")).toString());
            android.util.Log.d(obj, tmp);
        }
    }

    /**
     * log, logDebug and d behave the same: debug level, message passed through nullToEmpty, with
     * no prefix and no format step.
     */
    public static void log(String tag, String message) {
        if (com.quarira.transkey.Global.debug) {
            android.util.Log.d(tag, nullToEmpty(message));
        }
    }

    public static void logDebug(String tag, String message) {
        if (com.quarira.transkey.Global.debug) {
            android.util.Log.d(tag, nullToEmpty(message));
        }
    }

    public static void d(String tag, String message) {
        if (com.quarira.transkey.Global.debug) {
            android.util.Log.d(tag, nullToEmpty(message));
        }
    }

    /**
     * i and logEvent both log at info level and logError at error level, all without the format
     * step.
     */
    public static void i(String tag, String message) {
        if (com.quarira.transkey.Global.debug) {
            android.util.Log.i(tag, nullToEmpty(message));
        }
    }

    public static void logEvent(String tag, String message) {
        if (com.quarira.transkey.Global.debug) {
            android.util.Log.i(tag, nullToEmpty(message));
        }
    }

    public static void logError(String tag, String message) {
        if (com.quarira.transkey.Global.debug) {
            android.util.Log.e(tag, nullToEmpty(message));
        }
    }
}
