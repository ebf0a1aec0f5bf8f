/*
 * Adapts WriteCalendarEventViewModel.parseSelectLocation to a Kotlin Function1. The argument is
 * cast to BaseResponse and passed on, and the method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventGetResponseHandler implements Function1 {
    public WriteCalendarEventGetResponseHandler() {
    }

    @Override
    public final Object invoke(Object response) {
        return WriteCalendarEventViewModel.parseSelectLocation((BaseResponse) response);
    }

    public WriteCalendarEventGetResponseHandler(int i) {
    }
}
