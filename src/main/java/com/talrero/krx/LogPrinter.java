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
}
