/*
 * Request body naming the calendar and event to delete, serialized by Gson under upper-case keys.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestGCalendarEventDelete(

    @SerializedName("CALENDAR_ID")
    val calendarId: String,

    @SerializedName("EVENT_ID")
    val eventId: String

)
