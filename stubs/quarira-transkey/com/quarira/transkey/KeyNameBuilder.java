// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Builds a key or image name: the prefix inserted at the offset, followed by the number. */
public final class KeyNameBuilder {
    private KeyNameBuilder() {
    }

    public static String build(StringBuilder builder, int offset, String prefix, int number) {
        return builder.insert(offset, prefix).append(number).toString();
    }
}
