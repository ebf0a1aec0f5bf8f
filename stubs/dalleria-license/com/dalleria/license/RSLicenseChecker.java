// Stand-in for part of the licence helper library bundled with the keypad SDK, which no registry serves; written from the callers.
package com.dalleria.license;

import android.content.Context;

/**
 * Licence file checker. The stand-in has no licence verification, so it always refuses: every
 * licence file is invalid (-1), the double check fails and there are no licensed options.
 */
public class RSLicenseChecker {
    public static final int LICENSE_INVALID = -1;
    private static volatile RSLicenseChecker instance;

    public static RSLicenseChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (RSLicenseChecker.class) {
                if (instance == null) {
                    instance = new RSLicenseChecker();
                }
            }
        }
        return instance;
    }

    public int checkLicenseFile(String path) {
        return LICENSE_INVALID;
    }

    public boolean doubleCheckLicense() {
        return false;
    }

    public String getSchema_Options() {
        return null;
    }
}
