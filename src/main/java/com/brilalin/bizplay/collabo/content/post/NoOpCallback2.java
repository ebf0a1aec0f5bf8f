/*
 * Casts the argument to Boolean and returns its unboxed value, which is boxed again as Object.
 * Null throws NullPointerException, and other types throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback2 implements Function1 {
    public NoOpCallback2() {
    }

    @Override
    public final Object invoke(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public NoOpCallback2(int i) {
    }
}
