/*
 * Wraps the static OnePassViewModel.onNoOpReset call as a Kotlin Function0, returning its result
 * on each invoke.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function0;

public final class OnePassViewModelSupplierE implements Function0 {
    public OnePassViewModelSupplierE() {}

    @Override
    public final Object invoke() { return OnePassViewModel.onNoOpReset(); }

    public OnePassViewModelSupplierE(int i) {}
}
