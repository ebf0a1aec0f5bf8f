/*
 * Wraps CalendarEventViewModel.toUpdateAttendeeSuccess as a Kotlin Function1. The argument is cast
 * to the attendee-status response data type, so any other object fails with a ClassCastException
 * before the call.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import core.data.model.response.ResponseActUpdateAttendeeStatus;

import kotlin.jvm.functions.Function1;

public final class CalendarEventAttendeeStatusHandler implements Function1 {
    public CalendarEventAttendeeStatusHandler() {
    }

    @Override
    public final Object invoke(Object resp) {
        return CalendarEventViewModel.toUpdateAttendeeSuccess((ResponseActUpdateAttendeeStatus.ResponseActUpdateAttendeeStatusData) resp);
    }

    public CalendarEventAttendeeStatusHandler(int i) {
    }
}
