/*
 * Models one JSON response: Gson reads each property from the key in its @SerializedName, and the
 * class extends BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * Uses the same result keys as the other responses, but its RESP_DATA entries map to
 * AppUpdateCheckData.
 */
data class ResponseFlowMgR001(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: List<AppUpdateCheckData>,

    ) : BaseGlobalResponse()
