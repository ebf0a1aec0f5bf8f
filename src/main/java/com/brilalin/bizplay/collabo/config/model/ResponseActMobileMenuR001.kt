/*
 * Gson maps a response that holds the shared API key, result code and message, plus a list of
 * records that each carry one optional connect URL.
 */
package com.brilalin.bizplay.collabo.config.model


import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActMobileMenuR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<RespData>,
): BaseGlobalResponse() {
    /**
     * The empty-string default applies only when Kotlin code builds the record and leaves the URL
     * out.
     */
    data class RespData(
        @SerializedName("CONNECT_URL")
        val connectUrl: String? = ""
    )
}
