/*
 * Exposes a view-event handler as a Kotlin one-argument function: invoke casts its argument to
 * WriteEventViewEvent and forwards it to onViewEvent on
 * ComposableSingletons$WriteEventVideoItemKt$1. A wrong type throws ClassCastException.
 */
package com.dorroro.calendar.event.write.component;

import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent;

import kotlin.jvm.functions.Function1;

public final class WriteEventVideoItemMapper implements Function1 {
    public WriteEventVideoItemMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WriteEventVideoItemKt$1.onViewEvent((WriteEventViewEvent) obj);
    }

    public WriteEventVideoItemMapper(int i) {
    }
}
