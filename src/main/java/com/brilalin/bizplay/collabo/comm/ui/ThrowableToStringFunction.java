/*
 * RxJava function that casts its input to Throwable and returns that throwable's toString() text.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import io.reactivex.functions.Function;

public final class ThrowableToStringFunction implements Function {
    public ThrowableToStringFunction() {
    }

    @Override
    public final Object apply(Object o) {
        return ((Throwable) o).toString();
    }

    public ThrowableToStringFunction(int i) {
    }
}
