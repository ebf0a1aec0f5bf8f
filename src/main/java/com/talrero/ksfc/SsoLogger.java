/*
 * Joins prefix, key and value with no separator and sends the result to PrintLog under tag; a null
 * part appears as the text null. log forwards to printLog unchanged.
 */
package com.talrero.ksfc;

import com.brilalin.sws.comm.debug.PrintLog;

public final class SsoLogger {
    public static void printLog(String prefix, String key, String value, String tag) {
        String logMessage = prefix + key + value;
        PrintLog.printSingleLog(tag, logMessage);
    }

    public static void log(String prefix, String key, String value, String tag) {
        printLog(prefix, key, value, tag);
    }
}
