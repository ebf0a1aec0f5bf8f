/*
 * Describes a JSON response read with kotlinx.serialization, where @SerialName maps upper-case
 * wire keys to properties and the result fields wrap a list of nested records.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that lacks a key decodes to an empty string or empty
 * list instead of failing.
 */
@Serializable
data class ResponseColabo2RemarkD101(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2RemarkD101Data> = listOf()
): BaseGlobalResponseK() {

    /**
     * The counts are strings too, so callers must parse TOT_CNT and ONLY_REMARK_CNT themselves.
     */
    @Serializable
    data class ResponseColabo2RemarkD101Data(
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String = "",
        @SerialName("COLABO_REMARK_SRNO")
        val colaboRemarkSrno: String = "",
        @SerialName("TOT_CNT")
        val totCnt: String = "",
        @SerialName("ONLY_REMARK_CNT")
        val onlyRemarkCnt: String = ""
    )
}
