/*
 * Exposes CalendarEventViewModel.noopUnitSupplier as a Kotlin Function0. Each invoke calls it
 * again and returns the result unchanged.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function0;

public final class CalendarEventDefaultProvider implements Function0 {
    public CalendarEventDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return CalendarEventViewModel.noopUnitSupplier();
    }

    public CalendarEventDefaultProvider(int i) {
    }
}
