/*
 * Exposes PostViewLayoutViewModel.mapBaseResponse as a raw Function1; invoke casts its argument to
 * BaseResponseK, and the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class ResponseMapperO implements Function1 {
    public ResponseMapperO() {}

    @Override
    public final Object invoke(Object obj) {
        return PostViewLayoutViewModel.mapBaseResponse((BaseResponseK) obj);
    }

    public ResponseMapperO(int i) {}
}
