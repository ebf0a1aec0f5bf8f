/*
 * Maps a serialized response's API key, result code, result message and RESP_DATA array, whose
 * items reuse the ResponseActFetchReplyList.ResponseActFetchReplyListData type.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a missing key decodes to an empty string or an empty list.
 */
@Serializable
data class ResponseActFetchMoreReplyList(
    @SerialName("API_KEY") val apiKey : String = "",
    @SerialName("RSLT_CD") val resultCd : String = "",
    @SerialName("RSLT_MSG") val resultMsg : String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseActFetchReplyList.ResponseActFetchReplyListData> = emptyList()
) : BaseGlobalResponseK()
