/*
 * Kotlin one-argument function that casts its argument to Attendee and passes it to
 * onAttendeeSelected on ComposableSingletons$AttendeeListScreenKt$1, returning that result.
 */
package com.dorroro.calendar.event.detail.attendeelist;

import com.dorroro.calendar.event.common.model.Attendee;

import kotlin.jvm.functions.Function1;

public final class AttendeeListItemRenderer implements Function1 {

    public AttendeeListItemRenderer() {
    }

    public AttendeeListItemRenderer(int id) {
    }

    @Override
    public final Object invoke(Object attendee) {
        return ComposableSingletons$AttendeeListScreenKt$1.onAttendeeSelected((Attendee) attendee);
    }
}
