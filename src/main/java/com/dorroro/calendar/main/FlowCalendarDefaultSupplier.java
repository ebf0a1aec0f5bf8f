/*
 * Wraps FlowCalendarFragment.provideDefault as a Kotlin zero-argument function. Each invoke calls
 * it and returns its result.
 */
package com.dorroro.calendar.main;

import kotlin.jvm.functions.Function0;

public final class FlowCalendarDefaultSupplier implements Function0 {
    public FlowCalendarDefaultSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FlowCalendarFragment.provideDefault();
    }

    public FlowCalendarDefaultSupplier(int i) {
    }
}
