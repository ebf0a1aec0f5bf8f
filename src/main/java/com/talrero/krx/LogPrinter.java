package com.talrero.krx;

import com.brilalin.sws.comm.debug.PrintLog;

public final class LogPrinter {
    /**
     * Joins the four parts without separators, so "a", ".txt", "/d/", "f" gives "a.txt/d/f". A
     * null stringCache throws.
     */
    public static void printLog(String stringCache, String fileExtension, String filePath, String fileName, String method) {
        StringBuilder sb = new StringBuilder(stringCache);
        sb.append(fileExtension);
        sb.append(filePath);
        sb.append(fileName);
        PrintLog.printSingleLog(method, sb.toString());
    }

    /** Joins the four parts with no separator (null shows as "null") and logs them under tag. */
    public static void log(Object part1, Object part2, Object part3, Object part4, String tag) {
        PrintLog.printSingleLog(tag, "" + part1 + part2 + part3 + part4);
    }

    public static void printDebug(Object part1, Object part2, Object part3, Object part4, String tag) {
        log(part1, part2, part3, part4, tag);
    }
}
