// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Holds the keypad state shared by the keypad views. */
public final class TransKeyStatus {
    public static int keypadState = 0;

    private TransKeyStatus() {
    }
}
