/*
 * Wraps PostViewLayoutViewModel.readBaseResponse as a raw Kotlin Function1, casting each argument
 * to BaseResponseK; neither constructor keeps state.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ResponseMapperI implements Function1 {
    public ResponseMapperI() {}

    @Override
    public final Object invoke(Object obj) {
        return PostViewLayoutViewModel.readBaseResponse((BaseResponseK) obj);
    }

    public ResponseMapperI(int i) {}
}
