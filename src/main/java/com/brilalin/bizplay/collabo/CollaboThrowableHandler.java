package com.brilalin.bizplay.collabo;

import kotlin.jvm.functions.Function1;

public final class CollaboThrowableHandler implements Function1 {

    public CollaboThrowableHandler() {
    }

    /**
     * Casts to Throwable, so an argument of any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        return Collabo.onRxError((Throwable) p0);
    }

    public CollaboThrowableHandler(int i) {
    }

}
