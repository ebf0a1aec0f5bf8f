/*
 * Kotlin one-argument function that casts its argument to Throwable and returns
 * ConfigViewModel.handleRequestError's result; neither constructor holds state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigErrorHandlerE implements Function1 {
    public ConfigErrorHandlerE() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel.handleRequestError((Throwable) obj);
    }

    public ConfigErrorHandlerE(int i) {
    }
}
