// Stand-in for part of the licence helper library bundled with the keypad SDK, which no registry serves; written from the callers.
package com.dalleria.license;

/** Starts a StringBuilder with text inserted at the given offset of an empty builder. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder insertAt(int offset, Object text) {
        return new StringBuilder().insert(offset, text);
    }
}
