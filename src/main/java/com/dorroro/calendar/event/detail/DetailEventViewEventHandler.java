/*
 * Kotlin one-argument function that hands a DetailEventViewEvent to handleEvent on
 * ComposableSingletons$DetailEventScreenKt$1 and returns that call's result.
 */
package com.dorroro.calendar.event.detail;

import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent;

import kotlin.jvm.functions.Function1;

public final class DetailEventViewEventHandler implements Function1 {

    public DetailEventViewEventHandler() {
    }

    public DetailEventViewEventHandler(int id) {
    }

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$DetailEventScreenKt$1.handleEvent((DetailEventViewEvent) event);
    }
}
