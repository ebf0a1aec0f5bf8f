/*
 * Passes a BaseResponse argument to WriteCalendarEventViewModel.extractCudLocation and returns its
 * result, letting that static method serve as a Kotlin Function1 callback.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventResponseHandler implements Function1 {
    public WriteCalendarEventResponseHandler() {
    }

    @Override
    public final Object invoke(Object resp) {
        return WriteCalendarEventViewModel.extractCudLocation((BaseResponse) resp);
    }

    public WriteCalendarEventResponseHandler(int i) {
    }
}
