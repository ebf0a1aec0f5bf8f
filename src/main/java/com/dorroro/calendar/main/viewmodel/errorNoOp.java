/*
 * Kotlin one-argument function that casts its argument to Throwable and passes it to
 * FlowCalendarViewModel.logError, returning that result.
 */
package com.dorroro.calendar.main.viewmodel;

import kotlin.jvm.functions.Function1;

public final class errorNoOp implements Function1 {
    public errorNoOp() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return FlowCalendarViewModel.logError((Throwable) obj);
    }

    public errorNoOp(int i) {
    }
}
