// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.util;

import android.content.Context;

/**
 * The keypad's licence check under the name some SDK classes use: it is LicenseManager, and its
 * answers are LicenseManager's (negative when the licence does not hold).
 */
public class LicenseChecker extends LicenseManager {
    public LicenseChecker(Context context, String licensePath) {
        super(context, licensePath);
    }

    public int check(LicenseFeature feature) {
        return checkFeature(feature);
    }

    public int check() {
        return checkStatus();
    }

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
