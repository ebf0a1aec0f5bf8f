/*
 * Kotlin function that casts its argument to Throwable, passes it to
 * DetailViewModel.ignoreDeleteError and then returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function1;

public final class DetailThrowableMapper implements Function1 {
    public DetailThrowableMapper() {
    }

    // The argument is ignored.
    public DetailThrowableMapper(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewModel.ignoreDeleteError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
