/*
 * Wraps LockScreenViewState.DefaultImpls.hasMoreThanThreeChars as a Kotlin Function1: the argument
 * is cast to String and the call's result is returned.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function1;

public final class LockScreenStateStringFunctionH implements Function1 {
    public LockScreenStateStringFunctionH() {}

    @Override
    public final Object invoke(Object obj) {
        return LockScreenViewState.DefaultImpls.hasMoreThanThreeChars((String) obj);
    }

    public LockScreenStateStringFunctionH(int i) {}
}
