/*
 * A Kotlin Function1 that casts its argument to Throwable and returns the value of
 * TemporaryPostFragment.ignoreError for it.
 */
package com.brilalin.bizplay.collabo.config;

import kotlin.jvm.functions.Function1;

public final class TemporaryPostFragmentErrorFunction implements Function1 {
    public TemporaryPostFragmentErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return TemporaryPostFragment.ignoreError((Throwable) obj);
    }

    public TemporaryPostFragmentErrorFunction(int i) {}
}
