/*
 * Exposes
 * WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.GetAvailableLocation.defaultPerformClick
 * as a Kotlin Function0, returning its result on each invoke. The adapter holds no state.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import kotlin.jvm.functions.Function0;

public final class GetAvailableLocationProvider implements Function0 {
    public GetAvailableLocationProvider() {
    }

    @Override
    public final Object invoke() {
        return WriteCalendarEventViewModel.WriteCalendarEventViewModelEvent.GetAvailableLocation.defaultPerformClick();
    }

    public GetAvailableLocationProvider(int i) {
    }
}
