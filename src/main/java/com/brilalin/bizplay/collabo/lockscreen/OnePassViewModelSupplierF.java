/*
 * Wraps the static OnePassViewModel.onNoOpClose call as a Kotlin Function0, returning its result
 * on each invoke.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function0;

public final class OnePassViewModelSupplierF implements Function0 {
    public OnePassViewModelSupplierF() {}

    @Override
    public final Object invoke() { return OnePassViewModel.onNoOpClose(); }

    public OnePassViewModelSupplierF(int i) {}
}
