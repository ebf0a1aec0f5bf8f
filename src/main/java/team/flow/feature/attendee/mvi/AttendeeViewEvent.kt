/*
 * User actions the attendee screen raises: going back, toggling one attendee's selection,
 * confirming, clearing all, changing the search query, and supplying calendar attendees.
 */
package team.flow.feature.attendee.mvi

import team.flow.feature.attendee.model.Attendee

sealed interface AttendeeViewEvent {
    data object GoBack: AttendeeViewEvent
    data class SelectAttendee(
        val isSelected: Boolean,
        val attendee: Attendee,
    ): AttendeeViewEvent
    data object Select: AttendeeViewEvent

    data object DeleteAllAttendees: AttendeeViewEvent

    data class  OnQueryChanged(
        val query: String,
    ): AttendeeViewEvent

    data class FetchGoogleCalendarAttendees(
        val attendees: List<Attendee>
    ) : AttendeeViewEvent
}
