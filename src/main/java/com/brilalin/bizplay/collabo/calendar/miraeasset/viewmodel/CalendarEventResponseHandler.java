/*
 * Passes a BaseResponse, received as a Kotlin Function1 argument, to
 * CalendarEventViewModel.toLocationResponse and returns its result. Other argument types fail at
 * the cast.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class CalendarEventResponseHandler implements Function1 {
    public CalendarEventResponseHandler() {
    }

    @Override
    public final Object invoke(Object resp) {
        return CalendarEventViewModel.toLocationResponse((BaseResponse) resp);
    }

    public CalendarEventResponseHandler(int i) {
    }
}
