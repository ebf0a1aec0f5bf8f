/*
 * Sends a Throwable given to this Kotlin Function1 to
 * WriteCalendarEventViewModel.ignoreNetworkError and returns that call's result. An argument that
 * is not a Throwable fails at the cast.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventErrorReporter implements Function1 {
    public WriteCalendarEventErrorReporter() {
    }

    @Override
    public final Object invoke(Object throwable) {
        return WriteCalendarEventViewModel.ignoreNetworkError((Throwable) throwable);
    }

    public WriteCalendarEventErrorReporter(int i) {
    }
}
