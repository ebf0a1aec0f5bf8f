/*
 * Adapts CalendarViewModel2.handleError to a Kotlin one-argument function by casting its single
 * argument to Throwable.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CalendarErrorHandler implements Function1 {
    public CalendarErrorHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return CalendarViewModel2.handleError((Throwable) obj);
    }

    public CalendarErrorHandler(int i) {}
}
