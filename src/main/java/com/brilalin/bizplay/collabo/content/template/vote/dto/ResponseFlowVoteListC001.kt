/*
 * Gson maps the upper-case API_KEY, RSLT_CD and RSLT_MSG keys of a vote-list response onto these
 * three string properties.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseFlowVoteListC001 (
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String
) : BaseGlobalResponse()
