/*
 * Casts its argument to BaseResponse, passes it to DetailViewModel.extractLocationData and returns
 * that call's result. The class has no fields, so every instance behaves the same.
 */
package com.brilalin.bizplay.collabo.content.detail;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class DetailResponseCallback implements Function1 {
    public DetailResponseCallback() {
    }

    // The argument is ignored.
    public DetailResponseCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DetailViewModel.extractLocationData((BaseResponse) obj);
    }
}
