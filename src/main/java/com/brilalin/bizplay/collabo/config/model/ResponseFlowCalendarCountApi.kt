/*
 * Gson-mapped response for a calendar count call: result code and message, plus count rows that
 * default to an empty list in Kotlin construction.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class ResponseFlowCalendarCountApi(
    @SerializedName("API_KEY"   ) val apiKey   : String,
    @SerializedName("RSLT_CD"   ) val resultCd : String,
    @SerializedName("RSLT_MSG"  ) val resultMsg: String,
    @SerializedName("RESP_DATA" ) val respData : ArrayList<ResponseFlowCalendarCountApiData> = arrayListOf()
) {
    /**
     * CNT is a nullable string, so callers must parse it and handle null.
     */
    data class ResponseFlowCalendarCountApiData(
        @SerializedName("CNT" ) val cnt : String?
    )
}
