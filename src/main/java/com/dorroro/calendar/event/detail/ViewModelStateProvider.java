/*
 * Kotlin zero-argument function that calls DetailEventViewModel.unitCallback() and returns its
 * result unchanged.
 */
package com.dorroro.calendar.event.detail;

import kotlin.jvm.functions.Function0;

public final class ViewModelStateProvider implements Function0 {

    public ViewModelStateProvider() {
    }

    public ViewModelStateProvider(int id) {
    }

    @Override
    public final Object invoke() {
        return DetailEventViewModel.unitCallback();
    }
}
