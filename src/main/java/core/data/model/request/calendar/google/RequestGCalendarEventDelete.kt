/*
 * Carries the user, calendar and event identifiers that a request to delete one Google Calendar
 * event needs.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

data class RequestGCalendarEventDelete(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("CALENDAR_ID")
    val calendarId: String,

    @SerializedName("EVENT_ID")
    val eventId: String
) {
    /**
     * Declared in the body, so equals, copy and toString ignore it.
     */
    val apiKey = "GCALENDAR_CALENDAR_EVENT_DELETE"
}
