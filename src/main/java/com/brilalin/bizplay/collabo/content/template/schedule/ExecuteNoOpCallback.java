/*
 * Adapts WriteScheduleViewModel.executeNoOp to a Kotlin one-argument function. It casts the
 * argument to BaseResponse and returns that method's result unchanged.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class ExecuteNoOpCallback implements Function1 {
    public ExecuteNoOpCallback() {}

    @Override
    public final Object invoke(Object response) {
        return WriteScheduleViewModel.executeNoOp((BaseResponse)response);
    }

    public ExecuteNoOpCallback(int i) {}
}
