/*
 * Wraps WriteCalendarEventViewModel.handleError as a Kotlin one-argument function, casting
 * whatever it receives to Throwable before delegating.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventErrorHandler implements Function1 {
    public WriteCalendarEventErrorHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return WriteCalendarEventViewModel.handleError((Throwable) obj);
    }

    public WriteCalendarEventErrorHandler(int i) {}
}
