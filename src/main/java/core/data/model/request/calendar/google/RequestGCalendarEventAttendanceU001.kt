/*
 * Request body pairing a calendar ID and an event ID with a status string.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

data class RequestGCalendarEventAttendanceU001(
    @SerializedName("CALENDAR_ID")
    val calendarId: String,
    @SerializedName("EVENT_ID")
    val eventId: String,
    @SerializedName("STATUS")
    val status: String
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore this key.
     */
    val apiKey: String = "GCALENDAR_EVENT_ATTENDANCE_U001"
}
