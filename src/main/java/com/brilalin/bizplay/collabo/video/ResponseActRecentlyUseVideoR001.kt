/*
 * Gson binds the annotated JSON keys to these fields, giving the result code and message plus
 * RESP_DATA, a list of rows that each carry one video value.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActRecentlyUseVideoR001(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: List<ResponseActRecentlyUseVideoR001Data>,

    ) : BaseGlobalResponse() {

    /**
     * videoOrg is nullable, so a row without VIDEO_ORG deserializes with null and callers must
     * check it.
     */
    data class ResponseActRecentlyUseVideoR001Data(
        @SerializedName("VIDEO_ORG")
        val videoOrg: String?
    )
}
