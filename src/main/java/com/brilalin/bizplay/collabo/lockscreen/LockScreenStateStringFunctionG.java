/*
 * Wraps LockScreenViewState.DefaultImpls.hasMoreThanTwoChars as a Kotlin Function1: the argument
 * is cast to String and the call's result is returned.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function1;

public final class LockScreenStateStringFunctionG implements Function1 {
    public LockScreenStateStringFunctionG() {}

    @Override
    public final Object invoke(Object obj) {
        return LockScreenViewState.DefaultImpls.hasMoreThanTwoChars((String) obj);
    }

    public LockScreenStateStringFunctionG(int i) {}
}
