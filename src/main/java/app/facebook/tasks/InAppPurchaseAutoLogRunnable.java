/*
 * Runnable wrapper that calls InAppPurchaseAutoLogger.b with no arguments each time it runs, so
 * that static call can be scheduled.
 */
package app.facebook.tasks;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;

public final class InAppPurchaseAutoLogRunnable implements Runnable {
    public InAppPurchaseAutoLogRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        InAppPurchaseAutoLogger.b();
    }

    // the argument is unused
    public InAppPurchaseAutoLogRunnable(int i) {
    }
}
