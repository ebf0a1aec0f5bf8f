/*
 * Request body for the calendar-event widget read, sending user ID, a timestamp and the current
 * date-time.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActWidgetCalendarEventR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("CUR_DTTM")
    val curDttm: String,
) {
    val apiKey: String = "ACT_WIDGET_CALENDAR_EVENT_R001"
}
