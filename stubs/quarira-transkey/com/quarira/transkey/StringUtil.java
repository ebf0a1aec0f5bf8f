// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Text helper: inserts text at an offset of the builder and appends a number after it. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String insertAppend(StringBuilder builder, int offset, String text, int value) {
        return builder.insert(offset, text).append(value).toString();
    }
}
