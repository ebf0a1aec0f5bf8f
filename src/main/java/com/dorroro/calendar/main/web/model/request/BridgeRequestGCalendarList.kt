/*
 * Gson model for a bridge request that lists calendars, pairing each id with a visibility flag
 * kept as a string.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestGCalendarList(
    @SerializedName("CALENDAR_REC")
    val calendarRec: List<Calendar> = emptyList()
){
    data class Calendar (
        @SerializedName("CALENDAR_ID")
        val id: String,
        @SerializedName("CALENDAR_VISIBILITY_YN")
        val visibilityYn: String
    )
}
