/*
 * Holds a decoded response whose upper-case JSON keys map onto Kotlin properties, reusing
 * ResponseActFetchReplyList's nested ReplyRec type for its records.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes to an empty string or empty list rather
 * than failing.
 */
@Serializable
data class ResponseActAddReply(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec> = listOf(),
): BaseGlobalResponseK()
