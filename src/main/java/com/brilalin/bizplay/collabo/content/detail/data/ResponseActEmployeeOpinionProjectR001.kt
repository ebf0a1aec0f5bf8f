/*
 * Maps a JSON reply into an outer result code and message plus a list of per-entry results.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let a missing key decode to an empty string or list instead of throwing.
 */
@Serializable
data class ResponseActEmployeeOpinionProjectR001(
    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseActEmployeeOpinionProjectR001Data> = listOf()
) : BaseGlobalResponseK() {
    /**
     * Entries read RESULT_CD and RESULT_MSG, not the outer RSLT_ keys.
     */
    @Serializable
    data class ResponseActEmployeeOpinionProjectR001Data(
        @SerialName("RESULT_CD") val resultCd: String = "",
        @SerialName("RESULT_MSG") val resultMsg: String = ""
    )
}
