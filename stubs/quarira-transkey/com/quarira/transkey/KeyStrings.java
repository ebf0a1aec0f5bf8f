// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/**
 * One of the SDK's string decoders. The strings it decodes are hidden in this build and no decoder
 * is provided: every call refuses, so nothing that depends on a hidden string (licence checks
 * included) can go on.
 */
public final class KeyStrings {
    private KeyStrings() {
    }

    public static String decrypt(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    public static String decodeString(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
