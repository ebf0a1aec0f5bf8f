/*
 * Gson reads a voter response into the API_KEY, RSLT_CD and RSLT_MSG strings, with no payload
 * field to receive response data.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseFlowVoterC001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    ) : BaseGlobalResponse()
