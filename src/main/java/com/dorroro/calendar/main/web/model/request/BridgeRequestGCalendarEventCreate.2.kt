package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

/**
 * Create payload serialized by Gson; the field names are the upper-case keys in the annotations,
 * so renaming a property leaves the wire format intact.
 */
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
    val allDayYn: String

) {

    /**
     * One entry per attendee, in the entity's order; an empty attendee list gives an empty array.
     */
    data class Attendee(

        @SerializedName("EMAIL")
        val email: String,

        @SerializedName("RESPONSE_TYPE")
        val responseType: String

    )

}
