/*
 * Forwards a Throwable given to this Kotlin Function1 to
 * CalendarEventViewModel.toDeleteCalendarEventError and returns the result unchanged. The int
 * constructor acts like the default one.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CalendarEventThrowableHandler implements Function1 {
    public CalendarEventThrowableHandler() {
    }

    @Override
    public final Object invoke(Object thr) {
        return CalendarEventViewModel.toDeleteCalendarEventError((Throwable) thr);
    }

    public CalendarEventThrowableHandler(int i) {
    }
}
