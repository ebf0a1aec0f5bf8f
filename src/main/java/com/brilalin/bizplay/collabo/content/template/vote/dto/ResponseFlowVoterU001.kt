/*
 * Has the same result-only shape as ResponseFlowVoterC001: Gson maps API_KEY, RSLT_CD and RSLT_MSG
 * of a voter response, and no payload is kept.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseFlowVoterU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String
) : BaseGlobalResponse()
