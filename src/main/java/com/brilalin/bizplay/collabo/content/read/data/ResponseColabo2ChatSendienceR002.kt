/*
 * Holds the Gson-parsed reply envelope: API key, result code, result message and a RESP_DATA list
 * of ResponseColabo2ChatSendienceR002Data entries, extending BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColabo2ChatSendienceR002(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2ChatSendienceR002Data>
) : BaseGlobalResponse()
