/*
 * Wraps LockScreenViewState.DefaultImpls.hasMoreThanOneChar as a Kotlin Function1: the argument is
 * cast to String and the call's result is returned.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import kotlin.jvm.functions.Function1;

public final class LockScreenStateStringFunctionF implements Function1 {
    public LockScreenStateStringFunctionF() {}

    @Override
    public final Object invoke(Object obj) {
        return LockScreenViewState.DefaultImpls.hasMoreThanOneChar((String) obj);
    }

    public LockScreenStateStringFunctionF(int i) {}
}
