/*
 * Renders a centred row of three attendance buttons (attending, not attending, pending) for an
 * event's detail screen, and only when the state marks attendance as editable. It finds the
 * current user's entry in the state's attendee list, matching the Google email for Google
 * calendars and the calendar owner otherwise, and that entry's status picks the selected button. A
 * selection sends two events through onEvent in a fixed order: first ShowProgress, then
 * OnAttendanceStatusSelected with the chosen status.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.detail.component.DetailEventAttendButton
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState

/**
 * Holds the view state and event callback. AttendanceButtons is an extension on LazyItemScope, so
 * it can only be called from inside a lazy list item.
 */
internal class AttendanceButtonsItem(
    private val state: DetailEventViewState,
    private val onEvent: (DetailEventViewEvent) -> Unit,
) {
    @Composable
    internal fun LazyItemScope.AttendanceButtons() {
        if (state.isAttendanceEditable) {
            // If no attendee matches, currentAttendee is null, so currentStatus is null and no
            // button is selected.
            val currentAttendee = state.attendees.find {
                if (state.isGoogle) it.userId == state.googleEmail
                else it.userId == state.calendarOwner
            }
            val currentStatus = currentAttendee?.status
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 14.dp,
                        bottom = 20.dp,
                    ), horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Each onSelected lambda forwards whatever status value the button passes to it,
                // not a constant, so every button uses the same event sequence.
                DetailEventAttendButton(
                    modifier = Modifier.padding(horizontal = 7.dp),
                    status = AttendanceStatus.ATTENDING,
                    isSelected = currentStatus == AttendanceStatus.ATTENDING,
                    onSelected = { status ->
                        onEvent(DetailEventViewEvent.ShowProgress)
                        onEvent(
                            DetailEventViewEvent.OnAttendanceStatusSelected(
                                status = status
                            )
                        )
                    },
                )

                DetailEventAttendButton(
                    modifier = Modifier.padding(horizontal = 7.dp),
                    status = AttendanceStatus.NOT_ATTENDING,
                    isSelected = currentStatus == AttendanceStatus.NOT_ATTENDING,
                    onSelected = { status ->
                        onEvent(DetailEventViewEvent.ShowProgress)
                        onEvent(
                            DetailEventViewEvent.OnAttendanceStatusSelected(
                                status = status
                            )
                        )
                    },
                )

                DetailEventAttendButton(
                    modifier = Modifier.padding(horizontal = 7.dp),
                    status = AttendanceStatus.PENDING,
                    isSelected = currentStatus == AttendanceStatus.PENDING,
                    onSelected = { status ->
                        onEvent(DetailEventViewEvent.ShowProgress)
                        onEvent(
                            DetailEventViewEvent.OnAttendanceStatusSelected(
                                status = status
                            )
                        )
                    },
                )
            }
        }
    }
}
