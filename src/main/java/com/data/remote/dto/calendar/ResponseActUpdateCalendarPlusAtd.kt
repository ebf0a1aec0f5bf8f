/*
 * Describes the Gson-parsed reply to a calendar attendee update, with attendee rows nested inside
 * the ATTENDEE_LIST of each RESP_DATA entry.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * RESP_DATA may be null, and the mapper works on one RespData entry at a time.
 */
data class ResponseActUpdateCalendarPlusAtd(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<RespData>?
) : BaseGlobalResponse() {
    data class RespData(
        @SerializedName("ATTENDEE_LIST")
        val attendeeList: List<AttendeeList>?
    ) {
        /**
         * Every field is nullable, and mapperToParticipantList turns each missing one into an
         * empty string.
         */
        data class AttendeeList(
            @SerializedName("ATTENDEE_ID")
            val attendeeId: String?,
            @SerializedName("ATTENDEE_NAME")
            val attendeeName: String?,
            @SerializedName("ATTENDEE_EMAIL")
            val attendeeEmail: String?,
            @SerializedName("ATTENDEE_RESPONSE")
            val attendeeResponse: String?,
            @SerializedName("PRFL_PHTG")
            val prflPhtg: String?,
        )
    }
}
