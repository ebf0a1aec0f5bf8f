/*
 * Passes each argument, cast to BaseResponseK, to PostViewLayoutViewModel.parseBaseResponse, so it
 * can be used wherever a Kotlin Function1 is expected.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ResponseMapperY implements Function1 {
    public ResponseMapperY() {}

    @Override
    public final Object invoke(Object obj) {
        return PostViewLayoutViewModel.parseBaseResponse((BaseResponseK) obj);
    }

    public ResponseMapperY(int i) {}
}
