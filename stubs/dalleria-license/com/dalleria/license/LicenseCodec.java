// Stand-in for part of the licence helper library bundled with the keypad SDK, which no registry serves; written from the callers.
package com.dalleria.license;

/**
 * The library's string decoder. The strings it would decode are hidden in this build and no
 * decoder is provided: every call refuses.
 */
public final class LicenseCodec {
    private LicenseCodec() {
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
