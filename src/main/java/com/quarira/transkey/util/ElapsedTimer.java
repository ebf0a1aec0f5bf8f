/*
 * Measures wall-clock intervals between checkpoints and logs them in seconds through
 * DebugLog.info, so output appears only with Global.debug on. start opens a run and sets the mark,
 * and logElapsed reports the time since that mark.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.CipherStrings;
import com.quarira.transkey.rsa.TransKeyProvider;

public class ElapsedTimer {
    public long startTime;
    public long lastTime;
    /**
     * Zero means no run has started; start uses this to decide whether to record startTime.
     */
    public long markTime = 0;
    public static ElapsedTimer instance;
    public static String tag = "";

    public static ElapsedTimer getInstance() {
        if (instance == null) {
            instance = new ElapsedTimer();
        }
        return instance;
    }

    public void logElapsed(String statement) {
        lastTime = System.currentTimeMillis();
        // Milliseconds are divided by 1000.0, so 1500 ms logs as 1.5.
        DebugLog.info(tag, new StringBuilder().insert(0, TransKeyProvider.decodeString("")).append((lastTime - markTime) / 1000.0).append(CipherStrings.decodeString("")).append(statement).toString());
        // After start the mark is nonzero, so each report then measures from the previous one.
        if (markTime != 0) {
            markTime = lastTime;
        }
        if (statement.equals(TransKeyProvider.decodeString(""))) {
            DebugLog.info(tag, new StringBuilder().insert(0, CipherStrings.decodeString("")).append((lastTime - startTime) / 1000.0).append(TransKeyProvider.decodeString("")).toString());
        }
    }

    public void start() {
        if (markTime == 0) {
            DebugLog.info(tag, CipherStrings.decodeString(""));
            startTime = System.currentTimeMillis();
        }
        markTime = System.currentTimeMillis();
    }
}
