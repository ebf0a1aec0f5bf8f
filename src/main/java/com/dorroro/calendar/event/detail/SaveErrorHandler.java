/*
 * Kotlin one-argument function that forwards an error to DetailEventViewModel.logAttendanceFailure
 * and returns its result.
 */
package com.dorroro.calendar.event.detail;

import kotlin.jvm.functions.Function1;

public final class SaveErrorHandler implements Function1 {

    public SaveErrorHandler() {
    }

    public SaveErrorHandler(int id) {
    }

    @Override
    public final Object invoke(Object error) {
        return DetailEventViewModel.logAttendanceFailure((Throwable) error);
    }
}
