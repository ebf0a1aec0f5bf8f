/*
 * Kotlin one-argument function that forwards an error to DetailEventViewModel.logFetchFailure and
 * returns its result.
 */
package com.dorroro.calendar.event.detail;

import kotlin.jvm.functions.Function1;

public final class LoadErrorHandler implements Function1 {

    public LoadErrorHandler() {
    }

    public LoadErrorHandler(int id) {
    }

    @Override
    public final Object invoke(Object error) {
        return DetailEventViewModel.logFetchFailure((Throwable) error);
    }
}
