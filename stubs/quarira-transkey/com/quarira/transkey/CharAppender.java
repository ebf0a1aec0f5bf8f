// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Builds a key image name: the prefix inserted at the offset, followed by the number. */
public final class CharAppender {
    private CharAppender() {
    }

    public static String appendName(StringBuilder builder, int offset, String prefix, int number) {
        return builder.insert(offset, prefix).append(number).toString();
    }

    public static String appendIndexed(StringBuilder builder, int offset, String prefix, int number) {
        return builder.insert(offset, prefix).append(number).toString();
    }
}
