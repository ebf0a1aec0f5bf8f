package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an error answer without RESP_DATA still decodes and its result
 * code and message reach the caller.
 */
@Serializable
data class ResponseColabo2RemarkR101(
    @SerialName("API_KEY") val apiKey:String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseColabo2RemarkR101Data> = emptyList()
): BaseGlobalResponseK()
