/*
 * Wraps the static OnePassViewModel.onNoOpCancel call as a Kotlin Function0, returning its result
 * on each invoke.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function0;

public final class OnePassViewModelSupplierG implements Function0 {
    public OnePassViewModelSupplierG() {}

    @Override
    public final Object invoke() { return OnePassViewModel.onNoOpCancel(); }

    public OnePassViewModelSupplierG(int i) {}
}
