/*
 * Kotlin one-argument function that casts its argument to an RxJava Flowable and returns
 * ConfigViewModel.mapFlowable's result for it; it holds no state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class ConfigFlowableMapper implements Function1 {
    public ConfigFlowableMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel.mapFlowable((Flowable) obj);
    }

    public ConfigFlowableMapper(int i) {
    }
}
