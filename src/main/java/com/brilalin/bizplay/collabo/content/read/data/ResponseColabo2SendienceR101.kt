/*
 * Wraps a response envelope that Gson fills with API_KEY, RSLT_CD, RSLT_MSG and a RESP_DATA list
 * of ResponseColabo2SendienceR101Data items, on top of BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColabo2SendienceR101(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2SendienceR101Data>
): BaseGlobalResponse()
