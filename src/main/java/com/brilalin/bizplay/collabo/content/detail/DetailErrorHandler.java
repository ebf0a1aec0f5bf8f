/*
 * One-argument Kotlin function that casts its argument to Throwable and hands it to
 * DetailViewModel.ignoreError. It returns Unit.INSTANCE regardless of what that call does.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function1;

public final class DetailErrorHandler implements Function1 {
    public DetailErrorHandler() {
    }

    // The argument is ignored.
    public DetailErrorHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewModel.ignoreError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
