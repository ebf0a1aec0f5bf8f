/*
 * Gson-mapped request body that sends one STATUS string for USER_ID on CALENDAR_ID; the repeat
 * entries are optional and stay null unless given.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

data class RequestActUpdateCalendarPlusAtdStatus(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID") val useInttId: String = "",
    @SerializedName("CALENDAR_ID") val calendarId: String = "",
    @SerializedName("STATUS") val status: String = "",
    @SerializedName("REPEAT_REC") val repeatRec: List<RepeatRec>? = null,
) {
    val apiKey: String = "ACT_UPDATE_CALENDAR_PLUS_ATD_STATUS"

    /**
     * Has the same fields as the attendee request's RepeatRec but is a separate type, so instances
     * of one cannot be passed as the other.
     */
    data class RepeatRec(
        @SerializedName("REPEAT_ID") val repeatId: String = "",
        @SerializedName("REPEAT_DTTM") val repeatDttm: String = "",
    )
}
