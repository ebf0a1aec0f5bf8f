/*
 * Runnable bound to one ViewObserver, fixed when it is constructed, that passes that observer to
 * the static ViewObserver.a each time it runs, possibly on a later thread.
 */
package suggested;

import com.facebook.appevents.suggestedevents.ViewObserver;

public final class ViewObserverRunnable implements Runnable {
    public final ViewObserver viewObserver;

    public ViewObserverRunnable(ViewObserver viewObserver) {
        this.viewObserver = viewObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewObserver viewObserver = this.viewObserver;
        ViewObserver.a(viewObserver);
    }
}
