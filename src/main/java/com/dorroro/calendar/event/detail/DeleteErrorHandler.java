/*
 * Kotlin one-argument function that forwards an error to DetailEventViewModel.logFileCheckFailure
 * and returns its result.
 */
package com.dorroro.calendar.event.detail;

import kotlin.jvm.functions.Function1;

public final class DeleteErrorHandler implements Function1 {

    public DeleteErrorHandler() {
    }

    public DeleteErrorHandler(int id) {
    }

    @Override
    public final Object invoke(Object error) {
        return DetailEventViewModel.logFileCheckFailure((Throwable) error);
    }
}
