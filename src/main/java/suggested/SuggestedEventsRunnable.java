/*
 * Runnable that calls SuggestedEventsManager.a each time it runs, so that static call can be
 * scheduled on an executor or another thread.
 */
package suggested;

import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

public final class SuggestedEventsRunnable implements Runnable {
    public SuggestedEventsRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        SuggestedEventsManager.a();
    }

    // the argument is unused
    public SuggestedEventsRunnable(int i) {
    }
}
