/*
 * Kotlin one-argument function that casts its argument to Throwable and returns whatever
 * Collabo.onRxError gives back; it holds no state.
 */
package com.brilalin.bizplay.collabo;

import kotlin.jvm.functions.Function1;

public final class CollaboThrowableHandler implements Function1 {

    public CollaboThrowableHandler() {
    }

    @Override
    public final Object invoke(Object error) {
        return Collabo.onRxError((Throwable) error);
    }

    /**
     * The int argument is ignored, so this builds the same instance as the no-argument
     * constructor.
     */
    public CollaboThrowableHandler(int i) {
    }

}
