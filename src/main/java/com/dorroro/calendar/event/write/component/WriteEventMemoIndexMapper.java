/*
 * Kotlin one-argument function that casts its argument to Integer and passes it to
 * ComposableSingletons$WriteEventMemoItemKt$1.onIndexChanged, returning that result.
 */
package com.dorroro.calendar.event.write.component;

import kotlin.jvm.functions.Function1;

public final class WriteEventMemoIndexMapper implements Function1 {
    public WriteEventMemoIndexMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WriteEventMemoItemKt$1.onIndexChanged((Integer) obj);
    }

    public WriteEventMemoIndexMapper(int i) {
    }
}
