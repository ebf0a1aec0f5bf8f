package com.brilalin.bizplay.collabo.config.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * Gson fills these fields by reflection and bypasses Kotlin null checks, so a missing key can
 * leave a non-null String or list holding null.
 */
@StabilityInferred(parameters = 0)
data class ResponseActMobileMenuR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<RespData>,
): BaseGlobalResponse() {
    @StabilityInferred(parameters = 1)
    data class RespData(
        @SerializedName("CONNECT_URL")
        val connectUrl: String? = ""
    )
}
