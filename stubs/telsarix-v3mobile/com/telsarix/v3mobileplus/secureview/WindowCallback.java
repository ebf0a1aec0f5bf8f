// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.secureview;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/** Reports an activity window's focus changes to onFocusChanged while attached. */
public abstract class WindowCallback implements ViewTreeObserver.OnWindowFocusChangeListener {
    protected final int flags;

    public WindowCallback(int flags) {
        this.flags = flags;
    }

    public abstract void onFocusChanged(boolean hasFocus);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        onFocusChanged(hasFocus);
    }

    public void attach(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnWindowFocusChangeListener(this);
    }

    public void detach(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnWindowFocusChangeListener(this);
        }
    }
}
