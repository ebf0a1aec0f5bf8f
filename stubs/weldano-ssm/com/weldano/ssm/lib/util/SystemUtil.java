// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/** Device and package helpers of the SSM SDK. */
public final class SystemUtil {
    private static final String SSM_PACKAGE = "com.weldano.ssm";

    private SystemUtil() {
    }

    /** Ends the app's own process, as the SDK does when the MDM agent is gone or invalid. */
    public static void selfStop() {
        Process.killProcess(Process.myPid());
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The agent features below need the agent itself; without it none is supported. */
    public static boolean isSupportGateStatus(Context context) {
        return isInstalled(context, SSM_PACKAGE);
    }

    public static boolean isSupportSsaid(Context context) {
        return isInstalled(context, SSM_PACKAGE);
    }

    public static boolean isSupportGetSeverUrl(Context context) {
        return isInstalled(context, SSM_PACKAGE);
    }

    public static String getManufacturersType() {
        return Build.MANUFACTURER;
    }
}
