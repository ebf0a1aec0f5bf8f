/*
 * Decodes a response whose upper-case JSON keys map to camel-case properties, with every field
 * defaulted so a missing key yields an empty string or list.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The result code and message stay raw strings and are not checked here before respData is read.
 */
@Serializable
data class ResponseColabo2L105(
    @SerialName("API_KEY")
    val apiKey : String = "",
    @SerialName("RSLT_CD")
    val resultCd : String = "",
    @SerialName("RSLT_MSG")
    val resultMsg : String = "",
    @SerialName("RESP_DATA")
    val respData : List<ResponseColabo2L105Data> = emptyList()
) : BaseGlobalResponseK() {
    /**
     * TOT_CNT and NEXT_YN decode as plain strings, so callers must convert or compare the text
     * themselves.
     */
    @Serializable
    data class ResponseColabo2L105Data(
        @SerialName("TOT_CNT")
        val totCnt: String = "",
        @SerialName("NEXT_YN")
        val nextYn: String = "",
        @SerialName("COLABO_REC")
        val colaboRec: List<ColaboRec> = listOf(),
        @SerialName("VOTE_REC")
        val voteRec: List<VoteRec> = listOf()
    )
}
