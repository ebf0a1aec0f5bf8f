/*
 * Gson parses an attendee lookup reply into nested data classes: a nullable header of key, code
 * and message, then a list of RespData blocks, each holding attendee rows.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActGetCalendarPlusAtd(
    @SerializedName("API_KEY") val apiKey: String?,
    @SerializedName("RSLT_CD") val resultCd: String?,
    @SerializedName("RSLT_MSG") val resultMsg: String?,
    @SerializedName("RESP_DATA") val respData: List<RespData>?
) : BaseGlobalResponse() {
    /**
     * The count and flag arrive as strings, not numbers, and the attendee list may be absent.
     */
    data class RespData(
        @SerializedName("TOTAL_CNT") val totalCnt: String,
        @SerializedName("NEXT_YN") val nextYn: String,
        @SerializedName("ATTENDEE_LIST") val attendeeList: List<AttendeeList>?
    ) {
        /**
         * One attendee, whose five fields are all declared as non-null strings.
         */
        data class AttendeeList(
            @SerializedName("ATTENDEE_ID") val attendeeId: String,
            @SerializedName("ATTENDEE_NAME") val attendeeName: String,
            @SerializedName("ATTENDEE_EMAIL") val attendeeEmail: String,
            @SerializedName("ATTENDEE_RESPONSE") val attendeeResponse: String,
            @SerializedName("PRFL_PHTG") val prflPhtg: String
        )
    }
}
