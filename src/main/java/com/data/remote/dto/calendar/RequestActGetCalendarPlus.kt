/*
 * Request body for querying calendar entries between START_DT and END_DT. Two nested types fill
 * the CALENDAR_ID_REC and REPEAT_REC lists. Both lists default to empty, and every string defaults
 * to empty.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

/** 일정 조회 */
data class RequestActGetCalendarPlus(
    @SerializedName("USER_ID")            val userId:     String = "",
    @SerializedName("RGSN_DTTM")          val rgsnDttm:   String = "",
    @SerializedName("USE_INTT_ID")        val useInttId:  String = "",
    @SerializedName("SEARCH_TYPE")        val searchType: String = "",
    @SerializedName("START_DT")           val startDt:    String = "",
    @SerializedName("END_DT")             val endDt:      String = "",
    @SerializedName("CALENDAR_ID_REC")    val calendarIdRec: List<CalendarIdItem> = emptyList(),
    @SerializedName("REPEAT_REC")         val repeatRec:     List<RepeatItem>     = emptyList()
) {
    /**
     * Lives outside the constructor, so equals, hashCode and copy ignore it.
     */
    val apiKey = "ACT_GET_CALENDAR_PLUS"

    /**
     * One CALENDAR_ID_REC element, which pairs a calendar id with an OWNER value.
     */
    data class CalendarIdItem(
        @SerializedName("CALENDAR_ID") val calendarId: String = "",
        @SerializedName("OWNER")       val owner:      String = ""
    )

    /**
     * One REPEAT_REC element, which holds a repeat id with its REPEAT_DTTM and its start and end
     * times.
     */
    data class RepeatItem(
        @SerializedName("REPEAT_ID")        val repeatId:        String = "",
        @SerializedName("REPEAT_DTTM")      val repeatDttm:      String = "",
        @SerializedName("REPEAT_START_DTTM") val repeatStartDttm: String = "",
        @SerializedName("REPEAT_END_DTTM")  val repeatEndDttm:   String = ""
    )
}
