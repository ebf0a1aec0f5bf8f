// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib.util;

import android.content.Context;

/** Process-wide SDK settings; only the debug-log switch is used. */
public class SSMLibConfig {
    private static volatile SSMLibConfig instance;
    private boolean debug = false;

    public static SSMLibConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (SSMLibConfig.class) {
                if (instance == null) {
                    instance = new SSMLibConfig();
                }
            }
        }
        return instance;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
