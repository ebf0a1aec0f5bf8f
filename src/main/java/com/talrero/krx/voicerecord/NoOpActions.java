/*
 * Provides a static method with an empty body, for callers that need an action that does nothing.
 */
package com.talrero.krx.voicerecord;

public final class NoOpActions {
    public static void doNothing() {
    }
}
