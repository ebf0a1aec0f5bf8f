/*
 * Casts each value delivered to onReceiveValue to String and passes it to
 * SignUpWebViewActivity.logCallBack. Both constructors ignore their arguments.
 */
package com.brilalin.bizplay.collabo.sign;

import android.webkit.ValueCallback;

public final class SignUpValueCallback implements ValueCallback {
    public SignUpValueCallback() {
    }

    @Override
    public final void onReceiveValue(Object obj) {
        SignUpWebViewActivity.logCallBack((String) obj);
    }

    public SignUpValueCallback(int i) {
    }
}
