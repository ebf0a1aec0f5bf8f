/*
 * Kotlin function that casts its argument to an RxJava Flowable, passes it to
 * DetailViewModel.applyTakeDelay and returns that call's result unchanged.
 */
package com.brilalin.bizplay.collabo.content.detail;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class DetailFlowableCallback implements Function1 {
    public DetailFlowableCallback() {
    }

    // The argument is ignored.
    public DetailFlowableCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DetailViewModel.applyTakeDelay((Flowable) obj);
    }
}
