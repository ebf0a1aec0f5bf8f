/*
 * Kotlin one-argument function that casts its argument to Throwable and returns the static
 * handleError result of ConfigViewModel$getEdsmUrl$1; holds no state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class EdsmUrlErrorHandler implements Function1 {
    public EdsmUrlErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel$getEdsmUrl$1.handleError((Throwable) obj);
    }

    public EdsmUrlErrorHandler(int i) {
    }
}
