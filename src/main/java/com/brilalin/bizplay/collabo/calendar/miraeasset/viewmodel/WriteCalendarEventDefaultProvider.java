/*
 * Wraps WriteCalendarEventViewModel.unitSupplier as a Kotlin Function0, so it can be passed where
 * a no-argument callback is expected. invoke returns its result.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function0;

public final class WriteCalendarEventDefaultProvider implements Function0 {
    public WriteCalendarEventDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return WriteCalendarEventViewModel.unitSupplier();
    }

    public WriteCalendarEventDefaultProvider(int i) {
    }
}
