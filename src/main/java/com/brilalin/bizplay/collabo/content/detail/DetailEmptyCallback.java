/*
 * Stateless no-argument Kotlin function that calls DetailViewModel.returnUnit, discards any result
 * and always returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function0;

public final class DetailEmptyCallback implements Function0 {
    public DetailEmptyCallback() {
    }

    // The argument is ignored.
    public DetailEmptyCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DetailViewModel.returnUnit();
        return kotlin.Unit.INSTANCE;
    }
}
