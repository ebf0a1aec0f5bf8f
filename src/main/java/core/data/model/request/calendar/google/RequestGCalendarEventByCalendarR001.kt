/*
 * Request body giving a user, an RGSN_DTTM value, a start-to-end time range and calendar IDs
 * packed in one string.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

data class RequestGCalendarEventByCalendarR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("START_DTTM")
    val startDttm: String,
    @SerializedName("END_DTTM")
    val endDttm: String,
    @SerializedName("CALENDAR_IDS")
    val calendarIds: String
) {
    /**
     * Not a constructor parameter, so equality ignores it.
     */
    val apiKey: String = "GCALENDAR_EVENT_BY_CALENDAR_R001"

}
