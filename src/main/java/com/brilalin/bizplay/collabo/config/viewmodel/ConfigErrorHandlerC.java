/*
 * Kotlin one-argument function that casts its argument to Throwable and returns
 * ConfigViewModel.handleLoadError's result; neither constructor holds state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigErrorHandlerC implements Function1 {
    public ConfigErrorHandlerC() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel.handleLoadError((Throwable) obj);
    }

    public ConfigErrorHandlerC(int i) {
    }
}
