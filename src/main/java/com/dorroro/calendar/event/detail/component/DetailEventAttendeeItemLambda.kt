/*
 * Builds a sample attendee item from three fixed counts and seven placeholder attendees with mixed
 * statuses, passing click and long-click handlers that do nothing. The handlers are function
 * references kept in vals and filled in the init block, so they are set before Content first runs.
 */
package com.dorroro.calendar.event.detail.component

import core.model.attendee.AttendeeType
import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import kotlinx.collections.immutable.persistentListOf

internal object DetailEventAttendeeItemLambda {
    private val onAttendeeClick: () -> Unit

    private val onAttendeeLongClick: () -> Unit

    private fun onAttendeeClick() {}

    private fun onAttendeeLongClick() {}

    @Composable
     fun DetailEventAttendeeItemLambda.Content() {
        // The list holds three attending, two not attending and two pending entries, each with
        // empty strings in all three text fields.
        DetailEventAttendeeItem(999,998,997,persistentListOf(
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.ATTENDING
            ),
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.ATTENDING
            ),
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.NOT_ATTENDING
            ),
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.NOT_ATTENDING
            ),
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.PENDING
            ),
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.PENDING
            ),
            Attendee(
                AttendeeType.ID, "", "", "", AttendanceStatus.ATTENDING
            ),
            ),onAttendeeClick, onAttendeeLongClick)
    }

    init {
        // Each reference points to the private function of the same name, not to the property.
        onAttendeeClick = ::onAttendeeClick
        onAttendeeLongClick = ::onAttendeeLongClick
    }
}
