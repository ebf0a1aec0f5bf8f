/*
 * Wraps the static OnePassViewModel.onNoOpSkip call as a Kotlin Function0, returning its result on
 * each invoke.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function0;

public final class OnePassViewModelSupplierJ implements Function0 {
    public OnePassViewModelSupplierJ() {}

    @Override
    public final Object invoke() { return OnePassViewModel.onNoOpSkip(); }

    public OnePassViewModelSupplierJ(int i) {}
}
