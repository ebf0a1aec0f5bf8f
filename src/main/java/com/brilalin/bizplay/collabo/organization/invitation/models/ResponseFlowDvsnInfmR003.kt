/*
 * Describes the organization info lookup response, which Gson fills from JSON using the upper-case
 * keys. It holds the API key, result code and message, then a RESP_DATA list whose entries each
 * carry division records.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 조직 정보 조회 서비스
 */
data class ResponseFlowDvsnInfmR003(
    @SerializedName("API_KEY")
    val apiKey : String,
    @SerializedName("RSLT_CD")
    val resultCd : String,
    @SerializedName("RSLT_MSG")
    val resultMsg : String,
    @SerializedName("RESP_DATA")
    val respData : ArrayList<ResponseFlowDvsnInfmR003Data>?
) : BaseGlobalResponse() {
    /**
     * The list is nullable, so a response without DVSN_REC leaves it null rather than empty.
     */
    data class ResponseFlowDvsnInfmR003Data (
        @SerializedName("DVSN_REC")
        val dvsnRec : ArrayList<DVSN_REC>?
    ){
        /**
         * One division with its code, name, selection flag and group code, each nullable when its
         * key is missing.
         */
        data class DVSN_REC (
            @SerializedName("DVSN_CD")
            val dvsnCd: String?,
            @SerializedName("DVSN_NM")
            val dvsnNm: String?,
            @SerializedName("SELECTED_FLAG")
            val selectedFlag: String?,
            @SerializedName("GROUP_CD")
            val groupCd: String?,
        )
    }
}
