package com.brilalin.bizplay.collabo.config.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * RESP_DATA is declared non-null, yet Gson leaves it null when the key is missing, so check before
 * iterating.
 */
@StabilityInferred(parameters = 0)
data class ResponseActPostList(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActPostListRespData>
) : BaseGlobalResponse()
