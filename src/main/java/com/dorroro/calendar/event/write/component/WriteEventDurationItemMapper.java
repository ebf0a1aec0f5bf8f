/*
 * Exposes a view-event handler as a Kotlin one-argument function: invoke casts its argument to
 * WriteEventViewEvent and forwards it to onViewEvent on
 * ComposableSingletons$WriteEventDurationItemKt$1. A wrong type throws ClassCastException.
 */
package com.dorroro.calendar.event.write.component;

import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent;

import kotlin.jvm.functions.Function1;

public final class WriteEventDurationItemMapper implements Function1 {
    public WriteEventDurationItemMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WriteEventDurationItemKt$1.onViewEvent((WriteEventViewEvent) obj);
    }

    public WriteEventDurationItemMapper(int i) {
    }
}
