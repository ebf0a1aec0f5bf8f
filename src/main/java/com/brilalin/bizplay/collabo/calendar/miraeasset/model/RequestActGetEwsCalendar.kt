/*
 * Request body serialized by Gson, each property written under the upper-case JSON key in its
 * SerializedName, with nested owner and calendar id records.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActGetEwsCalendar(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String?,
    @SerializedName("SEARCH_TYPE")
    val searchType: String,
    @SerializedName("SEARCH_DATE_TYPE")
    val searchDateType: String = "DAY",
    @SerializedName("TYPE")
    val type: String,
    @SerializedName("START_DT")
    val startDt: String,
    @SerializedName("END_DT")
    val endDt: String,
    @SerializedName("CALENDAR_ID_REC")
    val calendarIdRec: ArrayList<CalendarIdRec> = ArrayList()
) {
    data class CalendarIdRec(
        @SerializedName("OWNER")
        val owner: String,
        @SerializedName("CALENDAR_ID")
        val calendarId: String
    )

    companion object {
        /**
         * As a companion constant apiKey is static, so Gson leaves it out of the serialized body.
         */
        const val apiKey = "ACT_GET_EWS_CALENDAR"
    }
}
