/*
 * Gson model for the calendar create call's response, with fields bound to upper-case JSON keys.
 * Every field is nullable, so absent keys simply read as null.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActPostCalendarPlus(
    @SerializedName("API_KEY")
    val apiKey: String?,

    @SerializedName("RSLT_CD")
    val resultCd: String?,

    @SerializedName("RSLT_MSG")
    val resultMsg: String?,

    @SerializedName("RESP_DATA")
    val respData: List<ResponseData>?,
) : BaseGlobalResponse() {

    data class ResponseData(
        @SerializedName("CALENDAR_ID")
        val calendarId: String?
    )
}
