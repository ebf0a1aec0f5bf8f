/*
 * Data model for the JSON reply of FLOW_PUB_PRJ_R001, read with kotlinx.serialization through the
 * SerialName keys. The outer envelope holds the API key, the result code and message, and a list
 * of page entries. Each page entry holds its totals and a list of project records.
 */
package com.brilalin.bizplay.collabo.content.openproject.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Open (public) projects found by FLOW_PUB_PRJ_R001, one page at a time. Every field has a default,
 * so keys missing from the JSON decode to empty values.
 */
@Serializable
data class ResponseFlowPubPrjR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseFlowPubPrjR001Data> = arrayListOf()
) : BaseGlobalResponseK() {
    /**
     * TOT_CNT and NEXT_YN are kept as the strings sent, so callers must parse them; a missing key
     * gives "" rather than 0.
     */
    @Serializable
    data class ResponseFlowPubPrjR001Data(
        @SerialName("TOT_CNT")
        val totCnt: String = "",
        @SerialName("NEXT_YN")
        val nextYn: String = "",
        @SerialName("PRJ_REC")
        val prjRec: ArrayList<PrjRec> = arrayListOf(),
    ) {
        /**
         * Every field is a string, counts included; a record with a missing key still decodes,
         * with "" for that field.
         */
        @Serializable
        data class PrjRec(
            @SerialName("COLABO_SRNO")
            val colaboSrno: String = "",
            @SerialName("TTL")
            val ttl: String = "",
            @SerialName("CNTN")
            val cntn: String = "",
            @SerialName("ADMIN_NM")
            val adminNm: String = "",
            @SerialName("ADMIN_PRFL_PHTG")
            val adminPrflPhtg: String = "",
            @SerialName("CNTS_CATG_SRNO")
            val cntsCatgSrno: String = "",
            @SerialName("CNTS_CATG_NM")
            val cntsCatgNm: String = "",
            @SerialName("JNNG_ATHZ_YN")
            val jnngAthzYn: String = "",
            @SerialName("JOIN_YN")
            val joinYn: String = "",
            @SerialName("SENDIENCE_CNT")
            val sendienceCnt: String = "",
        )
    }
}
