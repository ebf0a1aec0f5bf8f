/*
 * WebView value callback that casts each received value to String and forwards it to
 * ScrollableWebView.onValueReceived; it holds no state.
 */
package com.brilalin.bizplay.collabo;

import android.webkit.ValueCallback;

public final class ScrollableWebViewCallback implements ValueCallback {

    public ScrollableWebViewCallback() {
    }

    @Override
    public final void onReceiveValue(Object value) {
        ScrollableWebView.onValueReceived((String) value);
    }

    public ScrollableWebViewCallback(int i) {
    }

}
