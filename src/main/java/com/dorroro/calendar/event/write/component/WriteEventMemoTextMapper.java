/*
 * Kotlin one-argument function that casts its argument to String and passes it to
 * ComposableSingletons$WriteEventMemoItemKt$1.onTextChanged, returning that result.
 */
package com.dorroro.calendar.event.write.component;

import kotlin.jvm.functions.Function1;

public final class WriteEventMemoTextMapper implements Function1 {
    public WriteEventMemoTextMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WriteEventMemoItemKt$1.onTextChanged((String) obj);
    }

    public WriteEventMemoTextMapper(int i) {
    }
}
