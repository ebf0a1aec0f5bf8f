/*
 * Describes a serialized response that maps upper-case JSON keys onto fields: a result code and
 * message plus a list of remark records.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an absent key decodes to an empty string or empty list instead of
 * failing.
 */
@Serializable
data class ResponseColabo2RemarkU101(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2RemarkU101Data> = listOf()
): BaseGlobalResponseK() {
    /**
     * Serial numbers are kept as strings and are never parsed here.
     */
    @Serializable
    data class ResponseColabo2RemarkU101Data(
        @SerialName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String = "",
        @SerialName("COLABO_REMARK_SRNO")
        val colaboRemarkSrno: String = "",
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("REMARK_CNTN")
        val remarkCntn: String = ""
    )
}
