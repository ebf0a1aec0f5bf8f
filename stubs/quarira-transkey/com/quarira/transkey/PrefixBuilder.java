// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Finishes a name begun in the builder by appending the suffix. */
public final class PrefixBuilder {
    private PrefixBuilder() {
    }

    public static String build(String suffix, StringBuilder builder) {
        return builder.append(suffix).toString();
    }
}
