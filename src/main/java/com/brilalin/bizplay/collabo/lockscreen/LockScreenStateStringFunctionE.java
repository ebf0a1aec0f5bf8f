/*
 * Wraps LockScreenViewState.DefaultImpls.isNonEmpty as a Kotlin Function1: the argument is cast to
 * String and the call's result is returned.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function1;

public final class LockScreenStateStringFunctionE implements Function1 {
    public LockScreenStateStringFunctionE() {}

    @Override
    public final Object invoke(Object obj) {
        return LockScreenViewState.DefaultImpls.isNonEmpty((String) obj);
    }

    public LockScreenStateStringFunctionE(int i) {}
}
