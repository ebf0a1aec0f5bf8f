/*
 * Casts its one argument to Throwable and forwards it to DetailViewFragment.ignoreDialogError. The
 * result is always Unit.INSTANCE, and a non-Throwable input throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function1;

public final class DetailFragmentThrowableCallback implements Function1 {
    public DetailFragmentThrowableCallback() {
    }

    // The argument is ignored.
    public DetailFragmentThrowableCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewFragment.ignoreDialogError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
