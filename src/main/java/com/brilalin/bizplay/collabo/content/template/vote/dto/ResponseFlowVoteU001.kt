/*
 * Gson decodes this vote response. RESP_DATA becomes a list of ResponseFlowVoteC001Data, each item
 * holding comment and vote serial numbers plus a nullable error code and message.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseFlowVoteU001 (
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseFlowVoteC001Data>
) : BaseGlobalResponse()
