/*
 * Exposes the end date screen's event callback as a Kotlin one-argument function that accepts
 * RepeatSettingViewEvent values.
 */
package com.dorroro.calendar.event.repeat.enddate;

import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent;

import kotlin.jvm.functions.Function1;

/**
 * RepeatSettingViewEvent를 RepeatEndDateSettingScreen 싱글톤 람다로 전달
 */
public final class RepeatEndDateScreenLambda implements Function1 {
    public RepeatEndDateScreenLambda() {}

    @Override
    public final Object invoke(Object it) {
        // The argument is cast before the call, so an object of another type throws
        // ClassCastException, and the result is returned as is.
        return ComposableSingletons$RepeatEndDateSettingScreenKt$1.invokeIgnoreEvent((RepeatSettingViewEvent) it);
    }

    public RepeatEndDateScreenLambda(int i) {}
}
