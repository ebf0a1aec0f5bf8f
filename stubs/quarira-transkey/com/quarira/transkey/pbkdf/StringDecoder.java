// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.pbkdf;

/**
 * One of the SDK's string decoders. The strings it decodes are hidden in this build and no decoder
 * is provided: every call refuses, so nothing that depends on a hidden string (licence checks
 * included) can go on.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
