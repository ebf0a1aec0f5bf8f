/*
 * Gson-parsed reply with the API key, result code and message, and a list of records that each
 * hold an auth time and auth number.
 */
package com.brilalin.bizplay.collabo.login.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * Field names come from the upper-case wire keys, not from the Kotlin property names.
 */
data class ResponseFlowAuthNumberCheckR002(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseFlowAuthNumberCheckR002Data>
) : BaseGlobalResponse() {

    /**
     * Both fields are nullable, so callers must handle a missing auth time or number.
     */
    data class ResponseFlowAuthNumberCheckR002Data(
        @SerializedName("AUTH_TIME_MM")
        var authTimeMm: String?,

        @SerializedName("AUTH_NO")
        var authNo: String?,
    )
}
