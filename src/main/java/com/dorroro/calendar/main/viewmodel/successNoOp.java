/*
 * Kotlin one-argument function that casts its argument to Unit and hands it to
 * FlowCalendarViewModel.consumeUnit, returning whatever that call returns.
 */
package com.dorroro.calendar.main.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class successNoOp implements Function1 {
    public successNoOp() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return FlowCalendarViewModel.consumeUnit((Unit) obj);
    }

    public successNoOp(int i) {
    }
}
