package com.brilalin.bizplay.collabo;

import android.webkit.ValueCallback;

public final class ScrollableWebViewCallback implements ValueCallback {

    public ScrollableWebViewCallback() {
    }

    /**
     * Casts the received value to String, so any other type throws ClassCastException.
     */
    @Override
    public final void onReceiveValue(Object p0) {
        ScrollableWebView.onValueReceived((String) p0);
    }

    public ScrollableWebViewCallback(int i) {
    }

}
