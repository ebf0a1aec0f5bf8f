// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib.net;

import android.content.Context;

/** Builds the agent server's addresses and defines the response callback. */
public class NetworkConnector {
    private static volatile NetworkConnector instance;

    public interface OnResponseListener {
        void onComplete(Context context, String responseData);
    }

    public static NetworkConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkConnector.class) {
                if (instance == null) {
                    instance = new NetworkConnector();
                }
            }
        }
        return instance;
    }

    /** The server address the caller gives, followed by the service path. */
    public String makeUrl(String target, String path) {
        String base = target == null ? "" : target;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }
}
