/*
 * Runnable that calls the static c method of the InAppPurchaseActivityLifecycleTracker
 * initializeIfNotInitialized helper class each time it runs, keeping no state of its own.
 */
package app.facebook.tasks;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;

public final class PurchaseTrackerStartRunnable implements Runnable {
    public PurchaseTrackerStartRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.c();
    }

    // the argument is unused
    public PurchaseTrackerStartRunnable(int i) {
    }
}
