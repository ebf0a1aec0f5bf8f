/*
 * Hands a Throwable, received as a Kotlin Function1 argument, to
 * WriteCalendarEventViewModel.swallowThrowable and returns its result. Both constructors build the
 * same stateless adapter.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventAvailableErrorHandler implements Function1 {
    public WriteCalendarEventAvailableErrorHandler() {
    }

    @Override
    public final Object invoke(Object throwable) {
        return WriteCalendarEventViewModel.swallowThrowable((Throwable) throwable);
    }

    public WriteCalendarEventAvailableErrorHandler(int i) {
    }
}
