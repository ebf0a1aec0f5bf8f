/*
 * Kotlin one-argument function that casts its argument to String and passes it to
 * ComposableSingletons$WriteEventTitleItemKt$1.onTextChanged, returning that result.
 */
package com.dorroro.calendar.event.write.component;

import kotlin.jvm.functions.Function1;

public final class WriteEventTitleTextMapper implements Function1 {
    public WriteEventTitleTextMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$WriteEventTitleItemKt$1.onTextChanged((String) obj);
    }

    public WriteEventTitleTextMapper(int i) {
    }
}
