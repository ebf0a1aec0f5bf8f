/*
 * Gson maps each JSON key named in @SerializedName onto the matching field; RESP_DATA arrives as a
 * list of rows, read alongside the result code and message.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActEmplM365R001(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: List<ResponseActEmplM365R001Data>,

) : BaseGlobalResponse() {

    /**
     * Each row holds only the M365_USE_YN flag, nullable so callers must handle a missing or null
     * value.
     */
    data class ResponseActEmplM365R001Data(
        @SerializedName("M365_USE_YN")
        val m365UseYn: String?,
    )

}
