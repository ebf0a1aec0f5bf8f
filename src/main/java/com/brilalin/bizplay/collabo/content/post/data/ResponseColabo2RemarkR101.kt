package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only respData has no default, so decoding fails when RESP_DATA is absent; the other fields fall
 * back to empty strings.
 */
@Serializable
data class ResponseColabo2RemarkR101(
    @SerialName("API_KEY") val apiKey:String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseColabo2RemarkR101Data>
): BaseGlobalResponseK()
