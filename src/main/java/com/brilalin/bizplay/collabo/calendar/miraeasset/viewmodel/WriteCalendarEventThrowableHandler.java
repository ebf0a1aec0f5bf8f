/*
 * Lets WriteCalendarEventViewModel.ignoreCancellation be used as a Kotlin Function1. invoke casts
 * its argument to Throwable and returns that method's result.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventThrowableHandler implements Function1 {
    public WriteCalendarEventThrowableHandler() {
    }

    @Override
    public final Object invoke(Object throwable) {
        return WriteCalendarEventViewModel.ignoreCancellation((Throwable) throwable);
    }

    public WriteCalendarEventThrowableHandler(int i) {
    }
}
