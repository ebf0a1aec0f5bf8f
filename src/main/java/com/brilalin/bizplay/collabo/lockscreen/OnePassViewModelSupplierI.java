/*
 * Wraps the static OnePassViewModel.onNoOpRetry call as a Kotlin Function0, returning its result
 * on each invoke.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function0;

public final class OnePassViewModelSupplierI implements Function0 {
    public OnePassViewModelSupplierI() {}

    @Override
    public final Object invoke() { return OnePassViewModel.onNoOpRetry(); }

    public OnePassViewModelSupplierI(int i) {}
}
