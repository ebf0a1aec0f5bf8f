package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 투표 API 응답 DTO
 */
data class ResponseFlowVoteC001(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: ArrayList<ResponseFlowVoteC001Data>
) : BaseGlobalResponse()
