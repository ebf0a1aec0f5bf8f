/*
 * Decides at construction whether the app's license is valid and which features it unlocks. The
 * constructor runs verifyLicense, which returns early for an allowed package or call stack.
 * Otherwise it asks RSLicenseChecker to check a file derived from licensePath, then a fallback
 * file, then double-checks and turns schema options into featureFlags. Results stay in
 * licenseStatus and featureFlags for checkFeature and checkStatus, and checkFeature can lower
 * licenseStatus to LICENSE_ERROR for all later calls.
 */
package com.quarira.transkey.util;

import android.content.Context;

import com.dalleria.license.RSLicenseChecker;
import com.quarira.transkey.CipherStrings;

public class LicenseManager {
    public final String tag = this.getClass().getSimpleName();
    /**
     * Package names matched exactly against the app's package and as substrings of stack frames,
     * letting isAllowedEnvironment skip the license check.
     */
    public final String[] allowedPackages = new String[]{
            CipherStrings.decodeString(""),
            TransKeyHttpConnection.decodeString(""),
            CipherStrings.decodeString(""),
            TransKeyHttpConnection.decodeString(""),
            CipherStrings.decodeString(""),
            TransKeyHttpConnection.decodeString(""),
            CipherStrings.decodeString(""),
            TransKeyHttpConnection.decodeString(""),
            CipherStrings.decodeString(""),
            TransKeyHttpConnection.decodeString(""),
            CipherStrings.decodeString(""),
            TransKeyHttpConnection.decodeString(""),
            CipherStrings.decodeString(""),
    };
    public static final int LICENSE_ERROR = -1000;

    public final String licensePath;
    public final Context context;
    /**
     * Zero until verifyLicense stores a checker result; negative means failure, with -1 for a
     * failed double check and LICENSE_ERROR for a missing feature.
     */
    public int licenseStatus;
    /**
     * Sum of the codes of licensed features, tested bitwise by checkFeature.
     */
    public int featureFlags;
    protected static final String EMPTY = "";

    public LicenseManager(Context context, String licensePath) {
        this.licensePath = licensePath;
        this.context = context;
        this.licenseStatus = 0;
        featureFlags = 0; // initialize feature flags to empty
        // verifyLicense is final, so this call from the constructor cannot reach subclass code
        // before the object is ready.
        verifyLicense();
    }

    // Undoes the two-key XOR masking, walking the string from its end.
    public static String decodeString(Object encoded) {
        // Input that is not a String fails this cast with ClassCastException.
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Keys alternate by distance from the end: for length 3, index 2 uses 9, index 1 uses 0x72
        // and index 0 uses 9 again.
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ 9);
            int prev = i - 1;
            if (prev < 0) {
                break;
            }

            i = prev - 1;
            chars[prev] = (char) (s.charAt(prev) ^ 0x72);
        }

        return new String(chars);
    }

    public final void verifyLicense() {
        boolean canSkip = isAllowedEnvironment();
        DebugLog.debug(tag, new StringBuilder().insert(0, CipherStrings.decodeString("")).append(canSkip).toString());
        if (canSkip) {
            // Skipping leaves both licenseStatus and featureFlags at 0.
            return;
        }

        DebugLog.debug(tag, new StringBuilder().insert(0, TransKeyHttpConnection.decodeString("")).append(licensePath).toString());
        RSLicenseChecker checker = RSLicenseChecker.getInstance(context);
        // A negative result marks this file as failed, and only then is the fallback file tried.
        licenseStatus = checker.checkLicenseFile(new StringBuilder().insert(0, licensePath).append(CipherStrings.decodeString("")).toString());
        DebugLog.debug(tag, new StringBuilder().insert(0, TransKeyHttpConnection.decodeString("")).append(licenseStatus).toString());
        // on failure, fall back to the second license file
        if (licenseStatus < 0) {
            // If the fallback also fails, its negative status is kept and no features are set.
            if (((licenseStatus = checker.checkLicenseFile(CipherStrings.decodeString(""))) < 0)) {
                return;
            }
        }

        // Reached only with a non-negative status from one of the two files.
        boolean check2 = checker.doubleCheckLicense();
        DebugLog.debug(tag, new StringBuilder().insert(0, TransKeyHttpConnection.decodeString("")).append(check2).toString());
        if (check2) {
            String schema = checker.getSchema_Options();
            DebugLog.debug(tag, new StringBuilder().insert(0, CipherStrings.decodeString("")).append(schema).toString());
            if (schema != null) {
                // Each option equal to a feature label adds that feature's code, so with PATTERN
                // listed featureFlags becomes 1.
                String[] options = schema.split(TransKeyHttpConnection.decodeString(""));
                for (String option : options) {
                    for (LicenseFeature flag : LicenseFeature.values()) {
                        if (option.equals(flag.getLabel())) {
                            featureFlags += flag.getCode();
                        }
                    }
                }
            }
            DebugLog.debug(tag, new StringBuilder().insert(0, CipherStrings.decodeString("")).append(featureFlags).toString());
        } else {
            licenseStatus = -1; // check for check2 failed
        }
    }

    public int getStatus() {
        return licenseStatus;
    }

    public int checkFeature(LicenseFeature flag) {
        // A null flag, as from checkStatus, or an earlier failure returns the stored status
        // unchanged.
        if (flag == null || licenseStatus < 0) {
            return licenseStatus;
        }
        // Passes only if every bit of the flag's code is set: featureFlags 1 with PATTERN code 1
        // passes, while featureFlags 0 sets LICENSE_ERROR, which later calls then return.
        if (flag.getCode() != (flag.getCode() & featureFlags)) {
            licenseStatus = LICENSE_ERROR;
        }
        DebugLog.debug(tag, new StringBuilder().insert(0, TransKeyHttpConnection.decodeString("")).append(licenseStatus).toString());
        return licenseStatus;
    }

    public int checkStatus() {
        return checkFeature(null);
    }

    public boolean isAllowedEnvironment() {
        // first sanity check the context that was passed in (package name is first)
        for (String pkgName : allowedPackages) {
            if (context.getPackageName().equals(pkgName)) {
                return true;
            }
        }
        // next sanity check the stack trace of this instance of the exception
        Exception e = new Exception();
        // A fresh Exception captures the current call stack; any frame whose text contains an
        // allowed entry counts as allowed.
        for (StackTraceElement element : e.getStackTrace()) {
            for (String pkgName : allowedPackages) {
                if (element.toString().contains(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
