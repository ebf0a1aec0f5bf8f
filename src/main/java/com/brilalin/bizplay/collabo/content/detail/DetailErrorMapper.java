/*
 * Casts its single argument to Throwable, passes it to DetailViewModel.ignoreThrowable and returns
 * Unit.INSTANCE. A non-Throwable argument throws ClassCastException before the call is made.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function1;

public final class DetailErrorMapper implements Function1 {
    public DetailErrorMapper() {
    }

    // The argument is ignored.
    public DetailErrorMapper(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewModel.ignoreThrowable((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
