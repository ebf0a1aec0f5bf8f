// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/**
 * Decodes a stored key code into its character. The key codes are hidden in this build and no
 * decoder is provided: every call refuses.
 */
public final class KeypadFactory {
    private KeypadFactory() {
    }

    public static int DEC_WORD(int code) {
        throw new UnsupportedOperationException("hidden key code: no decoder in this build");
    }
}
