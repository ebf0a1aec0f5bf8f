/*
 * Models a Gson-decoded reply with the same API key, result code and message, plus a RESP_DATA
 * list of per-entry error details.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColaboZoomTokenU001(
    @SerializedName(value = "API_KEY")
    val apiKey: String,

    @SerializedName(value = "RSLT_CD")
    val resultCd: String,

    @SerializedName(value = "RSLT_MSG")
    val resultMsg: String,

    @SerializedName(
        value = "RESP_DATA"
    )
    val respData: List<ResponseColaboZoomTokenU001Data>,
) : BaseGlobalResponse()  {
    /**
     * Both fields are nullable, so an entry may carry a code, a message, both or neither, and
     * readers must null-check each one.
     */
    data class ResponseColaboZoomTokenU001Data(
        @SerializedName(value = "ERR_CD")
        val errCd: String?,
        @SerializedName(value = "ERR_MSG")
        val errMsg: String?
    )
}
