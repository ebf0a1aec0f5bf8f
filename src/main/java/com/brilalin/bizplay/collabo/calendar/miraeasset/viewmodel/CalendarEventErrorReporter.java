/*
 * Routes a Throwable passed as a Kotlin Function1 argument to
 * CalendarEventViewModel.toUpdateCalendarPlusError and returns what that method returns.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CalendarEventErrorReporter implements Function1 {
    public CalendarEventErrorReporter() {
    }

    @Override
    public final Object invoke(Object thr) {
        return CalendarEventViewModel.toUpdateCalendarPlusError((Throwable) thr);
    }

    public CalendarEventErrorReporter(int i) {
    }
}
