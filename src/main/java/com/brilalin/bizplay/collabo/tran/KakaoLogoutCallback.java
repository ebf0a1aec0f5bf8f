/*
 * A Kotlin one-argument callback that casts its argument to Throwable, ignores it and returns
 * null.
 */
package com.brilalin.bizplay.collabo.tran;

import kotlin.jvm.functions.Function1;

public final class KakaoLogoutCallback implements Function1 {

    public KakaoLogoutCallback() {}

    @Override
    public final Object invoke(Object value) {
        Throwable error =  (Throwable) value;
        return null;
    }

    public KakaoLogoutCallback(int i) {}
}
