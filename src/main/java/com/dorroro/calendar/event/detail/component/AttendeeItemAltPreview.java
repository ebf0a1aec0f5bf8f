/*
 * Kotlin zero-argument function that calls onAttendeeLongClick on
 * ComposableSingletons$DetailEventAttendeeItemKt$1 and returns its result.
 */
package com.dorroro.calendar.event.detail.component;

import kotlin.jvm.functions.Function0;

public final class AttendeeItemAltPreview implements Function0 {

    public AttendeeItemAltPreview() {
    }

    public AttendeeItemAltPreview(int id) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DetailEventAttendeeItemKt$1.onAttendeeLongClick();
    }
}
