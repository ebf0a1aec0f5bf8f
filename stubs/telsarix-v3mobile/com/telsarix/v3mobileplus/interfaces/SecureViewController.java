// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.interfaces;

import android.content.Context;

/** Keeps the input device id that the secure view last reported; 0 means accepted. */
public class SecureViewController {
    private static volatile SecureViewController instance;
    private int deviceId = -999;

    public static SecureViewController getInstance(Context context) {
        if (instance == null) {
            synchronized (SecureViewController.class) {
                if (instance == null) {
                    instance = new SecureViewController();
                }
            }
        }
        return instance;
    }

    public synchronized int setMPLDeviceId(int deviceId) {
        this.deviceId = deviceId;
        return 0;
    }

    public synchronized int getMPLDeviceId() {
        return deviceId;
    }
}
