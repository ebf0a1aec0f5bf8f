/*
 * Request body naming one calendar event by its calendar and event IDs.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

data class RequestGCalendarSingleEventR001(
    @SerializedName("CALENDAR_ID") val calendarId: String,
    @SerializedName("EVENT_ID") val eventId: String,
){
    val apiKey: String = "GCALENDAR_SINGLE_EVENT_R001"
}
