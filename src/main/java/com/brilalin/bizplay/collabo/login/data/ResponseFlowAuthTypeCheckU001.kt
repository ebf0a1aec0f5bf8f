/*
 * Maps a JSON response onto Kotlin fields by the Gson serialized keys: top-level API_KEY, RSLT_CD
 * and RSLT_MSG strings, plus a RESP_DATA list of entries, on top of the shared BaseGlobalResponse
 * base.
 */
package com.brilalin.bizplay.collabo.login.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseFlowAuthTypeCheckU001(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: List<ResponseFlowAuthTypeCheckU001Data>

) : BaseGlobalResponse() {

    /**
     * Every entry field is a nullable var, so callers must null-check each value and may reassign
     * it after parsing.
     */
    data class ResponseFlowAuthTypeCheckU001Data(

        @SerializedName("AUTH_TYPE")
        var authType: String?,

        @SerializedName("EML")
        var eml: String?,

        @SerializedName("CLPH_NO")
        var clphNo: String?,

        @SerializedName("USER_ID")
        var userId: String?,
    )
}
