package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 투표알림 API 응답 DTO
 */
data class ResponseFlowVoteAlertC001(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
) : BaseGlobalResponse()
