/*
 * Kotlin function that casts its argument to Boolean, passes it to DetailViewModel.identityBoolean
 * and returns that call's result. A non-Boolean argument throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.jvm.functions.Function1;

public final class DetailBooleanCallback implements Function1 {
    public DetailBooleanCallback() {
    }

    // The argument is ignored.
    public DetailBooleanCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DetailViewModel.identityBoolean((Boolean) obj);
    }
}
