/*
 * Kotlin zero-argument function that does nothing and always returns Unit.INSTANCE. It fits
 * callers that require an action but need no effect.
 */
package com.dorroro.calendar.event.write.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WriteEventNoOpAction implements Function0 {
    public WriteEventNoOpAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public WriteEventNoOpAction(int i) {
    }
}
