/*
 * Adapts PostViewLayoutViewModel.convertBaseResponse to Kotlin's Function1; any argument that is
 * not a BaseResponseK makes invoke throw ClassCastException, and both constructors store nothing.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ResponseMapperO2 implements Function1 {
    public ResponseMapperO2() {}

    @Override
    public final Object invoke(Object obj) {
        return PostViewLayoutViewModel.convertBaseResponse((BaseResponseK) obj);
    }

    public ResponseMapperO2(int i) {}
}
