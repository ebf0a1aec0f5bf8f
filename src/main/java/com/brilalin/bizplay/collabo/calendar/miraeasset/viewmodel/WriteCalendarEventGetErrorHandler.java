/*
 * Forwards a Throwable argument to WriteCalendarEventViewModel.swallowFailure through a Kotlin
 * Function1 and returns its result. The int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function1;

public final class WriteCalendarEventGetErrorHandler implements Function1 {
    public WriteCalendarEventGetErrorHandler() {
    }

    @Override
    public final Object invoke(Object throwable) {
        return WriteCalendarEventViewModel.swallowFailure((Throwable) throwable);
    }

    public WriteCalendarEventGetErrorHandler(int i) {
    }
}
