/*
 * Exposes a view-event handler as a Kotlin one-argument function: invoke casts its argument to
 * WriteEventViewEvent and forwards it to onViewEvent on
 * ComposableSingletons$WriteEventPlaceItemKt$1. A wrong type throws ClassCastException.
 */
package com.dorroro.calendar.event.write.component;

import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent;

import kotlin.jvm.functions.Function1;

public final class WriteEventPlaceItemMapper implements Function1 {
    public WriteEventPlaceItemMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WriteEventPlaceItemKt$1.onViewEvent((WriteEventViewEvent) obj);
    }

    public WriteEventPlaceItemMapper(int i) {
    }
}
