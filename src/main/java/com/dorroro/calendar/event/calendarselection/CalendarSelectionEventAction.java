/*
 * Acts as a one-argument Kotlin function. It casts its argument to CalendarSelectionViewEvent, so
 * any other type throws ClassCastException, then returns the result of ignoreEvent.
 */
package com.dorroro.calendar.event.calendarselection;

import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewEvent;

import kotlin.jvm.functions.Function1;

public final class CalendarSelectionEventAction implements Function1 {
    public CalendarSelectionEventAction() {
    }

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$CalendarSelectionScreenKt$1.ignoreEvent((CalendarSelectionViewEvent) event);
    }

    public CalendarSelectionEventAction(int unused) {
    }
}
