/*
 * Gson model for the update call's response, holding only the api key, result code and message,
 * each null when absent.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActUpdateCalendarPlus(
    @SerializedName("API_KEY")
    val apiKey: String?,

    @SerializedName("RSLT_CD")
    val resultCd: String?,

    @SerializedName("RSLT_MSG")
    val resultMsg: String?,
) : BaseGlobalResponse()
