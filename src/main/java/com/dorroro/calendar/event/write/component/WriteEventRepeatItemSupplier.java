/*
 * Exposes ComposableSingletons$WriteEventRepeatItemKt$1.onAction as a Kotlin zero-argument
 * function. Each invoke calls it again and returns its result unchanged.
 */
package com.dorroro.calendar.event.write.component;

import kotlin.jvm.functions.Function0;

public final class WriteEventRepeatItemSupplier implements Function0 {
    public WriteEventRepeatItemSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$WriteEventRepeatItemKt$1.onAction();
    }

    public WriteEventRepeatItemSupplier(int i) {
    }
}
