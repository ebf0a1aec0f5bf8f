/*
 * Holds a Gson-decoded reply that carries an API key with a result code and result message, and
 * extends BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColaboZoomTokenD001(
    @SerializedName(value = "API_KEY")
    val apiKey: String,

    @SerializedName(value = "RSLT_CD")
    val resultCd: String,

    @SerializedName(value = "RSLT_MSG")
    val resultMsg: String

) : BaseGlobalResponse()
