/*
 * Kotlin zero-argument function that calls DetailEventScreenKt.initialState() and returns its
 * result on every call.
 */
package com.dorroro.calendar.event.detail;

import kotlin.jvm.functions.Function0;

public final class DetailEventScreenInitializer implements Function0 {

    public DetailEventScreenInitializer() {
    }

    public DetailEventScreenInitializer(int id) {
    }

    @Override
    public final Object invoke() {
        return DetailEventScreenKt.initialState();
    }
}
