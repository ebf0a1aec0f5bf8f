// Stand-in for part of the XecureAppShield vendor SDK, which no registry serves; written from the project's callers.
package com.nortevia.xas;

import android.content.Context;
import android.os.Debug;

/**
 * Debugger detection. dd() records in r whether a debugger is attached; the CPU-time check sets r
 * when the code between cpuTimeDetectStart and cpuTimeDetectFinish took longer than the limit.
 */
public class DeConfig {
    public static volatile boolean r = false;
    private static volatile long limitNanos = 3_000_000_000L;
    private static volatile long startNanos = -1L;

    private final Context context;

    public DeConfig(Context context) {
        this.context = context;
    }

    public void dd() {
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            r = true;
        }
    }

    public static void cpuTimeDetectStart() {
        startNanos = Debug.threadCpuTimeNanos();
    }

    public static void cpuTimeDetectFinish() {
        long start = startNanos;
        startNanos = -1L;
        if (start < 0) {
            return;
        }
        if (Debug.threadCpuTimeNanos() - start > limitNanos) {
            r = true;
        }
    }

    public static void setMilliSecLimit(long milliSec) {
        limitNanos = milliSec * 1_000_000L;
    }

    public static void setSecLimit(long sec) {
        limitNanos = sec * 1_000_000_000L;
    }
}
