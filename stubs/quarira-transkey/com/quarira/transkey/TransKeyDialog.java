// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Holds the characters of the dialog keypad's special row (the SDK's list is hidden; none here). */
public final class TransKeyDialog {
    public static String inputValue = "";

    private TransKeyDialog() {
    }
}
