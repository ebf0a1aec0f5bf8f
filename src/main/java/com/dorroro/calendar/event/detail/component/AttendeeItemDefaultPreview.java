/*
 * Kotlin zero-argument function that calls onAttendeeClick on
 * ComposableSingletons$DetailEventAttendeeItemKt$1 and returns its result.
 */
package com.dorroro.calendar.event.detail.component;

import kotlin.jvm.functions.Function0;

public final class AttendeeItemDefaultPreview implements Function0 {

    public AttendeeItemDefaultPreview() {
    }

    public AttendeeItemDefaultPreview(int id) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DetailEventAttendeeItemKt$1.onAttendeeClick();
    }
}
