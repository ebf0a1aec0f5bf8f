/*
 * Gson target for a result response with API key, result code, message and data list.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.data

import com.google.gson.annotations.SerializedName

data class ResponseFlowSchdAtdU001(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: ArrayList<RespData>
){
    /**
     * Has no fields, so entries keep no JSON content.
     */
    class RespData()
}
