package com.brilalin.bizplay.collabo.web;

import android.webkit.ValueCallback;

// Passes the string result of a script evaluation to WebGanttChatActivity
public final class EvaluateCallback implements ValueCallback {
    public EvaluateCallback() {}

    /**
     * A non-String result throws ClassCastException. A null result passes the cast unchanged.
     */
    @Override
    public final void onReceiveValue(Object value) {
        WebGanttChatActivity.logResponse((String) value);
    }

    public EvaluateCallback(int i) {}
}
