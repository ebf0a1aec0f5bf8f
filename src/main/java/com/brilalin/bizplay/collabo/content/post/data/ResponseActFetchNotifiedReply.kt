/*
 * Decodes a response of API key, result code, message and a list of reply items typed as
 * ResponseActFetchReplyList data.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to empty values.
 */
@Serializable
data class ResponseActFetchNotifiedReply(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseActFetchReplyList.ResponseActFetchReplyListData> = emptyList()
) : BaseGlobalResponseK()
