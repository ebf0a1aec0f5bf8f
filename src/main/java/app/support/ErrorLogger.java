package app.support;

import com.brilalin.sws.comm.debug.PrintLog;

public final class ErrorLogger {
    public static void logError(String prefix, Throwable throwable, String tag) {
        // Logs under tag; the message is prefix plus the throwable's toString, not its stack
        // trace.
        PrintLog.printErrorLog(tag, new StringBuilder(prefix).append(throwable).toString());
    }
}
