/*
 * Renders one attendee row as a sample: a host who is attending, with an empty id and profile URL,
 * and a click handler that ignores the attendee.
 */
package com.dorroro.calendar.event.detail.attendeelist

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee

internal object AttendeeListScreenLambda {
    private val ignoreAttendee: (Attendee) -> Unit

    // No-op click handler for the sample item
    @Suppress("UNUSED_PARAMETER")
    private fun ignoreAttendee(attendee: Attendee) {}

    @Composable
     fun AttendeeListScreenLambda.Content() {
        AttendeeItem(Attendee(userId = "", name = "홍길동", profileUrl = "", status = AttendanceStatus.ATTENDING, isHost = true),ignoreAttendee)
    }

    init {
        // The val has no initializer, so it must be assigned here before Content can use it.
        ignoreAttendee = ::ignoreAttendee
    }
}
