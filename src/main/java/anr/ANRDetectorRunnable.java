/*
 * Runnable whose run method only calls the static ANRDetector.a, so that call can be handed to an
 * executor or handler.
 */
package anr;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class ANRDetectorRunnable implements Runnable {
    public ANRDetectorRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        ANRDetector.a();
    }

    // the argument is unused
    public ANRDetectorRunnable(int i) {
    }
}
