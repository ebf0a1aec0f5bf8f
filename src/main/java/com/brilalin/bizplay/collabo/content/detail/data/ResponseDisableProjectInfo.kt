/*
 * Gson-mapped reply carrying a result code and message plus a list of entries, each holding one
 * COLABO_SRNO value.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class ResponseDisableProjectInfo (
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseDisableProjectInfoData>,
){
    /**
     * Every parameter has a default, so Kotlin gives this class a no-argument constructor, and
     * Gson keeps the empty string when COLABO_SRNO is absent.
     */
    data class ResponseDisableProjectInfoData(
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String = "",
    )
}
