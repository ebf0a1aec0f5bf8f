/*
 * Kotlin one-argument function that casts its argument to Throwable and returns
 * ConfigViewModel.handleConfigError's result; neither constructor holds state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigErrorHandlerF implements Function1 {
    public ConfigErrorHandlerF() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel.handleConfigError((Throwable) obj);
    }

    public ConfigErrorHandlerF(int i) {
    }
}
