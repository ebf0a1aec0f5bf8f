/*
 * Decodes the event list into Event rows, each with its own attendee list. A missing EVENT_REC or
 * ATTENDANCE_REC gives an empty list, and any other missing key gives an empty string.
 */
package core.data.model.response.calendar.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Google events of the chosen calendars in a period (GCALENDAR_EVENT_BY_CALENDAR_R001).
 */
@Serializable
data class ResponseGCalendarEventByCalendarR001(
    @SerialName("EVENT_REC") val events: List<Event> = emptyList(),
) {
    /**
     * Start and end dates and ALL_DAY_YN are kept as the raw strings the server sends.
     */
    @Serializable
    data class Event(
        @SerialName("EVENT_ID") val eventId: String = "",
        @SerialName("TITLE") val eventName: String = "",
        @SerialName("START_DATE") val eventStartDttm: String = "",
        @SerialName("END_DATE") val eventFinishDttm: String = "",
        @SerialName("EVENT_COLOR") val color: String = "",
        @SerialName("CALENDAR_ID") val calendarId: String = "",
        @SerialName("ALL_DAY_YN") val allDayYn: String = "",
        @SerialName("ATTENDANCE_REC") val attendees: List<Attendee> = emptyList(),
    )

    /**
     * ATTENDANCE_INFO lands in email, and RESPONSE_TYPE stays the raw server string.
     */
    @Serializable
    data class Attendee(
        @SerialName("ATTENDANCE_INFO") val email: String = "",
        @SerialName("RESPONSE_TYPE") val responseType: String = "",
    )
}
