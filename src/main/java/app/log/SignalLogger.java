/*
 * Both methods log the tag followed by the boolean's text under name, so "ready=" and true give
 * "ready=true".
 */
package app.log;

import com.brilalin.sws.comm.debug.PrintLog;

public final class SignalLogger {
    public static void logValue(String tag, boolean value, String name) {
        PrintLog.printSingleLog(name, new StringBuilder(tag).append(value).toString());
    }

    public static void i(String tag, boolean value, String name) {
        PrintLog.printSingleLog(name, new StringBuilder(tag).append(value).toString());
    }
}
