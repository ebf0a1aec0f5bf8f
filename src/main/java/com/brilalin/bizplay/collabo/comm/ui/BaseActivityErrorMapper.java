package com.brilalin.bizplay.collabo.comm.ui;

import io.reactivex.functions.Function;

/**
 * Casts the input to Throwable; the mapped value comes from BaseActivity.mapError.
 */
public final class BaseActivityErrorMapper implements Function {
    public BaseActivityErrorMapper() {
    }

    @Override
    public final Object apply(Object o) {
        return BaseActivity.mapError((Throwable) o);
    }

    public BaseActivityErrorMapper(int i) {
    }
}
