/*
 * Acts as a no-argument Kotlin function that, on each invoke, returns the result of
 * ComposableSingletons$EventFileItemKt$1.ignoreClick.
 */
package com.dorroro.calendar.event.common.component;

import kotlin.jvm.functions.Function0;

public final class EventFileItemSupplier implements Function0 {
    public EventFileItemSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$EventFileItemKt$1.ignoreClick();
    }

    public EventFileItemSupplier(int unused) {
    }
}
