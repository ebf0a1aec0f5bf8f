package com.data.dto.post

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How many times the viewing range of a post was changed. Every field has a default, so a reply
 * that omits a key still decodes.
 */
@Serializable
data class ResponseActColaboRangeHstrR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<HistoryCount> = listOf()
) : BaseGlobalResponseK() {

    /**
     * cnt is a String, so callers convert it. A missing CNT decodes as "".
     */
    @Serializable
    data class HistoryCount(
        @SerialName("CNT")
        val cnt: String = ""
    )
}
