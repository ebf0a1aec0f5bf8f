/*
 * Wraps the static OnePassViewModel.onNoOpDone call as a Kotlin Function0, returning its result on
 * each invoke.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function0;

public final class OnePassViewModelSupplierD implements Function0 {
    public OnePassViewModelSupplierD() {}

    @Override
    public final Object invoke() { return OnePassViewModel.onNoOpDone(); }

    public OnePassViewModelSupplierD(int i) {}
}
