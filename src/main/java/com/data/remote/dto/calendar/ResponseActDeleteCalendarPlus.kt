/*
 * Holds the Gson-parsed reply to a calendar delete request: three nullable strings on a
 * BaseGlobalResponse subtype.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActDeleteCalendarPlus(
    @SerializedName(value = "API_KEY") val apiKey: String?,
    @SerializedName(value = "RSLT_CD") val resultCd: String?,
    @SerializedName(value = "RSLT_MSG") val resultMsg: String?,
): BaseGlobalResponse()
