/*
 * Holds the parameters for one request, which Gson turns into JSON under the upper-case keys.
 * Every field defaults to an empty string, including the paging values.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

data class RequestActGetCalendarPlusAtd (
    @SerializedName("USER_ID")      val userId: String   = "",
    @SerializedName("RGSN_DTTM")    val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID")  val useInttId: String   = "",
    @SerializedName("CALENDAR_ID")  val calendarId: String = "",
    @SerializedName("SEARCH_TEXT")  val searchText: String = "",
    @SerializedName("PG_NO")        val pgNo: String     = "",
    @SerializedName("PG_PER_CNT")   val pgPerCnt: String = ""
) {
    val apiKey: String = "ACT_GET_CALENDAR_PLUS_ATD"
}
