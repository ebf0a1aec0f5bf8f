/*
 * Kotlin one-argument function that casts its argument to an RxJava Flowable and returns whatever
 * ConfigViewModel.handleFlowable builds from it; it holds no state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class ConfigFlowableHandler implements Function1 {
    public ConfigFlowableHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel.handleFlowable((Flowable) obj);
    }

    public ConfigFlowableHandler(int i) {
    }
}
