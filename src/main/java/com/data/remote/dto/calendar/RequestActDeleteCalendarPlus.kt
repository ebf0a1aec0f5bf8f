/*
 * Request body for deleting a calendar entry. Gson maps each property to an upper-case JSON key.
 * Every field defaults to an empty string, so callers set only the fields they need.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

/** 일정 삭제 (반복 포함) */
data class RequestActDeleteCalendarPlus(
    @SerializedName("USER_ID")             val userId:             String = "",
    @SerializedName("RGSN_DTTM")           val rgsnDttm:           String = "",
    @SerializedName("USE_INTT_ID")         val useInttId:          String = "",
    @SerializedName("CALENDAR_ID")         val calendarId:         String = "",
    @SerializedName("RECURRENCE_DELETE_YN") val recurrenceDeleteYn: String = "",
    @SerializedName("REPEAT_ID")           val repeatId:           String = "",
    @SerializedName("REPEAT_DTTM")         val repeatDttm:         String = "",
    @SerializedName("VC_SRNO")             val vcSrno:             String = "",
    @SerializedName("MEETING_KEY")         val meetingKey:         String = ""
) {
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode and copy leave
     * it out, and every instance holds the same value.
     */
    val apiKey = "ACT_DELETE_CALENDAR_PLUS"
}
