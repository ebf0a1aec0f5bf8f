/*
 * Gson model of a response that holds only the API key, result code and result message, with no
 * data list.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColaboWebexTokenU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String
) : BaseGlobalResponse()
