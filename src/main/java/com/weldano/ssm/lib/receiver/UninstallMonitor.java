/*
 * Watches package-removal broadcasts and, when one specific package is fully uninstalled, calls
 * SystemUtil.selfStop on a new thread; each broadcast is logged first when the debug flag is on.
 */
package com.weldano.ssm.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldano.ssm.lib.util.SSMLibConfig;
import com.weldano.ssm.lib.util.SystemUtil;

public class UninstallMonitor extends BroadcastReceiver {
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // For package broadcasts the data URI's scheme-specific part is the package name; a
        // broadcast without a data URI throws here.
        String packageName = intent.getData().getSchemeSpecificPart();

        if (SSMLibConfig.getInstance(context).getDebug()) {
            Log.i("UninstallMonitor", "action : " + action
                    + " replace : " + intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                    + " package : " + packageName);
        }

        if (Intent.ACTION_PACKAGE_REMOVED.equals(action)
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
            if (schemeSpecificPart != null && schemeSpecificPart.equals("com.weldano.ssm")) {// the SSM app itself was removed
                this.context = context;
                // Runs selfStop on its own thread rather than on the thread that delivers
                // onReceive.
                new Thread() {
                    public void run() {
                        SystemUtil.selfStop();
                    }
                }.start();
            }
        }
    }
}
