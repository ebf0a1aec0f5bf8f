package com.talrero.ksfc;

public final class LogHelper {
    /** Joins the three parts with no separator and logs them under tag. */
    public static void printLog(String prefix, String key, String value, String tag) {
        // Passes the arguments to SsoLogger unchanged and in the same order.
        SsoLogger.printLog(prefix, key, value, tag);
    }
}
