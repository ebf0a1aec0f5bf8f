/*
 * Concatenates prefix and message, then writes the result as one log entry under the given tag.
 */
package app.error;

import com.brilalin.sws.comm.debug.PrintLog;

public final class ErrorLogger {
    public static void printLog(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        PrintLog.printSingleLog(tag, sb.toString());
    }
}
