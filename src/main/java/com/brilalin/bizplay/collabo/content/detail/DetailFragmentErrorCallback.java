/*
 * Stateless one-argument function that casts its argument to Throwable, forwards it to the static
 * DetailViewFragment.ignoreError and then returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function1;

public final class DetailFragmentErrorCallback implements Function1 {
    public DetailFragmentErrorCallback() {
    }

    // The argument is ignored.
    public DetailFragmentErrorCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewFragment.ignoreError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
