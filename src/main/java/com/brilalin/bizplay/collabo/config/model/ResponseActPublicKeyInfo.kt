/*
 * Top-level Gson reply to a public-key request, extending BaseGlobalResponse. It pairs an API key,
 * a result code and a result message with a nullable list of key entries.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActPublicKeyInfo (
    @SerializedName("API_KEY") val apiKey : String,
    @SerializedName("RSLT_CD") val resultCd : String,
    @SerializedName("RSLT_MSG") val resultMsg : String,
    @SerializedName("RESP_DATA") val respData : ArrayList<ResponseActPublicKeyInfoRespData>?
) : BaseGlobalResponse()
