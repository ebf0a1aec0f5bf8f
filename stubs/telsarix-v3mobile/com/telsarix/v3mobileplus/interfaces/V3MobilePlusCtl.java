// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.interfaces;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Control of the V3 Mobile Plus vaccine app. The app's remote control channel is not part of this
 * stand-in: a control command answers 101 (not installed) without the app and 107 (not usable)
 * with it, and the vaccine is never reported running.
 */
public class V3MobilePlusCtl {
    public static final int ERR_NOT_INSTALLED = 101;
    public static final int ERR_V3M_NOT_USABLE = 107;
    private static final String PRODUCT_PACKAGE = "com.telsarix.v3mobileplus";
    private static volatile V3MobilePlusCtl instance;

    private final Context context;
    private final List<V3MobilePlusResultListener> listeners = new ArrayList<>();

    private V3MobilePlusCtl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static V3MobilePlusCtl getInstance(Context context) {
        if (instance == null) {
            synchronized (V3MobilePlusCtl.class) {
                if (instance == null) {
                    instance = new V3MobilePlusCtl(context);
                }
            }
        }
        return instance;
    }

    public synchronized void registerResultListener(V3MobilePlusResultListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unRegisterResultListener(V3MobilePlusResultListener listener) {
        listeners.remove(listener);
    }

    public void checkV3MPatchVersion() {
    }

    public int RmCtlV3MobilePlus(int command, String productId) {
        return isProductInstalled() ? ERR_V3M_NOT_USABLE : ERR_NOT_INSTALLED;
    }

    public boolean isV3MobileRunning(String productId) {
        return false;
    }

    /** Opens the product's store page; 0 when it was opened, -1 otherwise. */
    public int startProductMarketInstaller() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PRODUCT_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return 0;
        } catch (ActivityNotFoundException e) {
            return -1;
        }
    }

    private boolean isProductInstalled() {
        try {
            context.getPackageManager().getPackageInfo(PRODUCT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
