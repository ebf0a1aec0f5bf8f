// Stand-in for part of the Worx (MDM wrapper) vendor SDK, which no registry serves; written from the project's callers.
package com.pelvaro.worx.sdk;

/** The SDK's log settings, applied from policy broadcasts. */
public final class CtxLog {
    private static volatile boolean enabled = false;
    private static volatile int maxFileCount = 5;
    private static volatile int maxFileSize = 2;
    private static volatile int level = 15;
    private static volatile int targets = 3;
    private static volatile int perfLevel = 0;
    private static volatile long clearedBefore = 0L;

    private CtxLog() {
    }

    public static void clearLogs(long time) {
        clearedBefore = time;
    }

    public static void enable(boolean enable, boolean persist) {
        enabled = enable;
    }

    public static void setMaxFileCount(int count, boolean persist) {
        maxFileCount = count;
    }

    public static void setMaxFileSize(int size, boolean persist) {
        maxFileSize = size;
    }

    public static void setLevel(int newLevel, boolean persist) {
        level = newLevel;
    }

    public static void setTargets(int newTargets, boolean persist) {
        targets = newTargets;
    }

    public static void PerfLoggerInit(int newLevel, boolean persist) {
        perfLevel = newLevel;
    }

}
