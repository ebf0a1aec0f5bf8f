package com.brilalin.bizplay.collabo.main.home;

import kotlin.jvm.functions.Function1;

/**
 * Error callback that hands the received throwable to {@link RenewalHomeFragment#ignoreThrowable}.
 */
public final class RenewalHomeErrorHandler implements Function1 {
    public RenewalHomeErrorHandler() {
    }

    public RenewalHomeErrorHandler(int i) {
    }

    @Override
    public final Object invoke(Object throwable) {
        // Any argument that is not a Throwable fails this cast with a ClassCastException.
        return RenewalHomeFragment.ignoreThrowable((Throwable) throwable);
    }
}
