package com.data.remote.datasource.socket;

import com.brilalin.sws.comm.debug.PrintLog;

public final class SocketLogger {
    /**
     * Logs prefix+suffix with no separator. The tag is the last parameter here but PrintLog's
     * first argument.
     */
    public static void logError(String prefix, String suffix, String tag) {
        PrintLog.printErrorLog(tag, prefix + suffix);
    }

    /** Logs message+value, a null value printing as null. The tag is the last parameter. */
    public static void log(String message, Object value, String tag) {
        PrintLog.printSingleLog(tag, message + value);
    }

    public static void e(String tag, String message) {
        PrintLog.printErrorLog(tag, message);
    }
}
