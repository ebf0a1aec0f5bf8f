/*
 * Exposes the write screen's view-event callback as a Kotlin one-argument function over
 * WriteEventViewEvent values.
 */
package com.dorroro.calendar.event.write;

import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent;

import kotlin.jvm.functions.Function1;

/**
 * WriteEventViewEvent를 WriteEventScreen 싱글톤 람다로 전달
 */
public final class WriteEventScreenLambda implements Function1 {
    public WriteEventScreenLambda() {}

    @Override
    public final Object invoke(Object event) {
        // Any argument of another type fails the cast with ClassCastException, and whatever
        // invokeOnViewEvent returns is returned as the result.
        return ComposableSingletons$WriteEventScreenKt$2.invokeOnViewEvent((WriteEventViewEvent) event);
    }

    public WriteEventScreenLambda(int i) {}
}
