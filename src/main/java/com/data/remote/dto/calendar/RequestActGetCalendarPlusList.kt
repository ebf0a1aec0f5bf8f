/*
 * Builds the JSON body for a calendar list query, with each property written under its upper-case
 * key and owners and repeats nested as arrays. The caller must supply the user, date range, search
 * type, offset and page number.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

/**
 * Paging fields are Int here, so they go out as JSON numbers, unlike the string paging in the
 * other request.
 */
data class RequestActGetCalendarPlusList(
    @SerializedName("USER_ID")           val userId:     String,
    @SerializedName("RGSN_DTTM")         val rgsnDttm:   String,
    @SerializedName("USE_INTT_ID")       val useInttId:  String,
    @SerializedName("SEARCH_WORD")       val searchWord: String = "",
    @SerializedName("SEARCH_TYPE")       val searchType: String,
    @SerializedName("START_DT")          val startDt:    String,
    @SerializedName("END_DT")            val endDt:      String,
    @SerializedName("OFFSET")            val offset:     Int,
    @SerializedName("LIMIT")             val limit:      Int = 50,
    @SerializedName("ROW_NUM")           val rowNum:     Int = 40,
    @SerializedName("PG_NO")             val pgNo:       Int,
    @SerializedName("CALENDAR_ID_REC")   val calendarIdRec: List<CalendarIdItem> = emptyList(),
    @SerializedName("REPEAT_REC")        val repeatRec:     List<RepeatItem>     = emptyList()
) {
    /**
     * Declared in the body, so copy and equals ignore it, but Gson still writes API_KEY.
     */
    @SerializedName("API_KEY")           val apiKey:     String = "ACT_GET_CALENDAR_PLUS_LIST"

    /**
     * Each item adds one OWNER to the CALENDAR_ID_REC array.
     */
    data class CalendarIdItem(
        @SerializedName("OWNER") val owner: String
    )
    /**
     * All four values default to empty strings.
     */
    data class RepeatItem(
        @SerializedName("REPEAT_DTTM")       val repeatDttm:      String = "",
        @SerializedName("REPEAT_START_DTTM") val repeatStartDttm: String = "",
        @SerializedName("REPEAT_END_DTTM")   val repeatEndDttm:   String = "",
        @SerializedName("REPEAT_ID")         val repeatId:        String = ""
    )
}
