/*
 * Runnable that calls the static d method of the InAppPurchaseActivityLifecycleTracker
 * initializeIfNotInitialized helper class each time it runs, keeping no state of its own.
 */
package app.facebook.tasks;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;

public final class PurchaseTrackerInitRunnable implements Runnable {
    public PurchaseTrackerInitRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.d();
    }

    // the argument is unused
    public PurchaseTrackerInitRunnable(int i) {
    }
}
