/*
 * Kotlin one-argument function that casts its argument to RepeatSettingViewEvent and passes it to
 * onEvent on ComposableSingletons$RepeatSettingScreenKt$1, returning that result.
 */
package com.dorroro.calendar.event.repeat;

import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent;

import kotlin.jvm.functions.Function1;

public final class RepeatSettingEventHandler implements Function1 {

    public RepeatSettingEventHandler() {
    }

    public RepeatSettingEventHandler(int id) {
    }

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$RepeatSettingScreenKt$1.onEvent((RepeatSettingViewEvent) event);
    }
}
