/*
 * Gson response shape with the API key, a result code, a message and an untyped payload, extending
 * BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.contactadmin.data

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * Properties are non-null Kotlin types, but Gson can still leave them null when a key is missing.
 */
data class ResponseFlowSendSesmail(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: Any
) : BaseGlobalResponse()
