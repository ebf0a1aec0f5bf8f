/*
 * Runnable wrapper that calls InAppPurchaseAutoLogger.a with no arguments each time it runs, so
 * that static call can be queued elsewhere.
 */
package app.facebook.tasks;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;

public final class InAppPurchaseAutoLogStartRunnable implements Runnable {
    public InAppPurchaseAutoLogStartRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        InAppPurchaseAutoLogger.a();
    }

    // the argument is unused
    public InAppPurchaseAutoLogStartRunnable(int i) {
    }
}
