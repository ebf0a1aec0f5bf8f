/*
 * Request body for an event update, serialized by Gson with upper-case keys. Start and finish are
 * plain strings whose layout follows ALL_DAY_YN: yyyyMMdd when it is "Y", yyyyMMddHHmmss when it
 * is "N", as filled by toBridgeRequestGCalendarEventModified.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestGCalendarEventModified(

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
     * One attendee entry: EMAIL carries the attendee's info field and RESPONSE_TYPE its status.
     */
    data class Attendee(

        @SerializedName("EMAIL")
        val email: String,

        @SerializedName("RESPONSE_TYPE")
        val responseType: String

    )

}
