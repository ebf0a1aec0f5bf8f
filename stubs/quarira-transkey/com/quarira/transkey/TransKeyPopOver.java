// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Holds the characters the pop-over keypad offers by default (the SDK's list is hidden; none here). */
public final class TransKeyPopOver {
    public static String defaultSupportedChars = "";

    private TransKeyPopOver() {
    }
}
