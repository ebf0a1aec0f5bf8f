/*
 * Adapts WriteScheduleViewModel.cancelNoOp to a Kotlin one-argument function. It casts the
 * argument to BaseResponse and returns that method's result unchanged.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class CancelNoOpCallback implements Function1 {
    public CancelNoOpCallback() {}

    @Override
    public final Object invoke(Object response) {
        return WriteScheduleViewModel.cancelNoOp((BaseResponse)response);
    }

    public CancelNoOpCallback(int i) {}
}
