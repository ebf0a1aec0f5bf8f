/*
 * Gson request body pointing at one calendar event, its collaboration and comment serials, and a
 * start-to-finish date-time window.
 */
package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

data class RequestActCalendarEventR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("EVENT_SRNO")
    val eventSrno: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String,
    @SerializedName("EVENT_START_DTTM")
    val eventStartDttm: String,
    @SerializedName("EVENT_FINISH_DTTM")
    val eventFinishDettm: String
) {
    /**
     * Fixed per class and outside the constructor, so every copy carries the same key.
     */
    val apiKey = "ACT_CALENDAR_EVENT_R001"
}
