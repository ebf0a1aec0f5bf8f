/*
 * Declares a serializable response: fixed header keys plus a RESP_DATA list of records holding
 * COLABO_SRNO, COLABO_COMMT_SRNO and COLABO_REMARK_SRNO strings.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes, giving empty strings
 * or an empty list.
 */
@Serializable
data class ResponseColabo2RemarkC101(
        @SerialName("API_KEY") val apiKey : String = "",
        @SerialName("RSLT_CD") val resultCd : String = "",
        @SerialName("RSLT_MSG") val resultMsg : String = "",
        @SerialName("RESP_DATA") val respData : List<ResponseColabo2RemarkC101Data> = emptyList()
):BaseGlobalResponseK(){
        /**
         * Each RESP_DATA element decodes into this type, and its three keys also fall back to
         * empty strings.
         */
        @Serializable
        data class ResponseColabo2RemarkC101Data(
                @SerialName("COLABO_SRNO") val colaboSrno : String = "",
                @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno : String = "",
                @SerialName("COLABO_REMARK_SRNO") val colaboRemarkSrno : String = ""
        )
}
