/*
 * Gson model of a response holding the API key, a result code and message, and a list of error
 * records.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColaboZoomAuthR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColaboZoomAuthR001Data>
): BaseGlobalResponse() {

    /**
     * Each record holds an error flag, code and message, all declared non-null, unlike the
     * nullable error fields in ResponseColaboWebexTokenR001Data.
     */
    data class ResponseColaboZoomAuthR001Data(
        @SerializedName("ERR_YN")
        val errYn: String,
        @SerializedName("ERR_CD")
        val errCd: String,
        @SerializedName("ERR_MSG")
        val errMsg: String,
    )
}
