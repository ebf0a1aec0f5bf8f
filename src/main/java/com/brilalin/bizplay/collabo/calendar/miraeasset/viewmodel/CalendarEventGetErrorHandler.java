/*
 * Passes a Throwable, given as a Kotlin Function1 argument, to
 * CalendarEventViewModel.toUpdateAttendeeError. An argument that is not a Throwable fails at the
 * cast.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CalendarEventGetErrorHandler implements Function1 {
    public CalendarEventGetErrorHandler() {
    }

    @Override
    public final Object invoke(Object thr) {
        return CalendarEventViewModel.toUpdateAttendeeError((Throwable) thr);
    }

    public CalendarEventGetErrorHandler(int i) {
    }
}
