/*
 * Request body holding a user ID and RGSN_DTTM value under the Gson field names shown.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

data class RequestGCalendarCalendarList(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    val apiKey: String = "GCALENDAR_CALENDAR_LIST"
}
