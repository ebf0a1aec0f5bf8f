/*
 * Calendar delete request; each field maps to an upper-case JSON key, and USE_INTT_ID defaults to
 * empty.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

/**
 * 일정 삭제 API
 */
data class RequestActDeleteEwsCalendar(
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName("CALENDAR_ID")
    val calendarId: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("RECURRENCE_DELETE_YN")
    val recurrenceDeleteYn: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    val apiKey: String = "ACT_DELETE_EWS_CALENDAR"
}
