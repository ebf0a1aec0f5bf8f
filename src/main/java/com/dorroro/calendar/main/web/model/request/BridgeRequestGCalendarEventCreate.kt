/*
 * Holds a calendar event that Gson reads from upper-case JSON keys, with its attendees as a list
 * of nested Attendee objects. Start and finish times, recurrence and the all-day flag stay raw
 * strings; nothing here parses or checks them.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestGCalendarEventCreate(
    @SerializedName("CALENDAR_ID")
    val calendarId: String,
    @SerializedName("EVENT_ID")
    val eventId: String,
    @SerializedName("EVENT_COLOR")
    val eventColor: String,
    @SerializedName("EVENT_NAME")
    val eventName: String,
    @SerializedName("ATTENDEES_INFO")
    val attendeesInfo: List<Attendee>,
    @SerializedName("RECURRENCE")
    val recurrence: String,
    @SerializedName("EVENT_START_TIME")
    val eventStartTime: String,
    @SerializedName("EVENT_FINISH_TIME")
    val eventFinishTime: String,
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String,
) {
    /**
     * Each element of the ATTENDEES_INFO array becomes one Attendee.
     */
    data class Attendee(
        @SerializedName("EMAIL")
        val email: String,
        @SerializedName("RESPONSE_TYPE")
        val responseType: String,
    )
}
