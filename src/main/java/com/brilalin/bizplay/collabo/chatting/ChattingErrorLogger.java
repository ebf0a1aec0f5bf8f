/*
 * Sends a throwable to PrintLog.printException, always wrapped in a new Exception first; log and
 * logError are aliases that take the same path.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.brilalin.sws.comm.debug.PrintLog;

public final class ChattingErrorLogger {
    public static void logException(Throwable th) {
        PrintLog.printException(new Exception(th));
    }

    public static void log(Throwable th) {
        logException(th);
    }

    public static void logError(Throwable th) {
        logException(th);
    }
}
