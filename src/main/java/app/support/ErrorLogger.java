/*
 * Builds an error-log message by appending a value to a prefix and passes it to
 * PrintLog.printErrorLog under the tag. The four methods differ only in the declared type of that
 * value. A null value is appended as the text "null", so the prefix "load: " with null gives
 * "load: null".
 */
package app.support;

import com.brilalin.sws.comm.debug.PrintLog;

public final class ErrorLogger {
    public static void logError(String prefix, Throwable throwable, String tag) {
        PrintLog.printErrorLog(tag, new StringBuilder(prefix).append(throwable).toString());
    }

    public static void log(String prefix, Object value, String tag) {
        PrintLog.printErrorLog(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void error(String prefix, Object value, String tag) {
        PrintLog.printErrorLog(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void printLog(String prefix, String message, String tag) {
        PrintLog.printErrorLog(tag, new StringBuilder(prefix).append(message).toString());
    }
}
