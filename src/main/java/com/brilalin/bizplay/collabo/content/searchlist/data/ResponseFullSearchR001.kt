/*
 * kotlinx.serialization decodes the FULL_SEARCH_R001 reply into this model: API_KEY, RSLT_CD and
 * RSLT_MSG wrap RESP_DATA, a list of entries that each hold NEXT_YN and RESULT_RECORD. mapper() in
 * SearchListMapper turns each record into a PostAndCommentItem.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Posts and comments found by FULL_SEARCH_R001. Every field has a default, so missing keys decode
 * to empty values.
 */
@Serializable
data class ResponseFullSearchR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseFullSearchR001Data> = emptyList(),
) : BaseGlobalResponseK() {
    /**
     * One RESP_DATA entry. nextYn keeps the raw NEXT_YN text, so callers compare strings rather
     * than a Boolean.
     */
    @Serializable
    data class ResponseFullSearchR001Data(
        @SerialName("NEXT_YN")
        val nextYn: String = "",
        @SerialName("RESULT_RECORD")
        val resultRecord: List<ResponseFullSearchR001DataRecord> = emptyList(),
    ) {
        /**
         * One hit. The four serial numbers (project, post, remark, reply) and RGSN_DTTM stay as
         * unparsed text, and mapper() copies all of them unchanged.
         */
        @Serializable
        data class ResponseFullSearchR001DataRecord(
            @SerialName("COLABO_SRNO")
            val colaboSrno: String = "",
            @SerialName("COLABO_COMMT_SRNO")
            val colaboCommtSrno: String = "",
            @SerialName("COLABO_REMARK_SRNO")
            val colaboRemarkSrno: String = "",
            @SerialName("REPLY_SRNO")
            val replySrno: String = "",
            @SerialName("TTL")
            val ttl: String = "",
            @SerialName("COMMT_TTL")
            val commtTtl: String = "",
            @SerialName("CNTN")
            val cntn: String = "",
            @SerialName("RGSN_DTTM")
            val rgsnDttm: String = "",
            @SerialName("RGSR_NM")
            val rgsrNm: String = "",
            @SerialName("TMPL_TYPE")
            val tmplType: String = "",
            @SerialName("UP_TASK_NM")
            val upTaskNm: String = "",
            @SerialName("RGSR_ID")
            val rgsrId: String = "",
            @SerialName("EXPRY_YN")
            val expryYn: String = "",
        )
    }
}
