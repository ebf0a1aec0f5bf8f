/*
 * Models the server's answer to a reply edit, which carries a result code, a message and the
 * edited reply records in the same record shape the reply-list fetch uses.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a JSON key that is absent decodes to an empty string or an empty
 * list rather than failing.
 */
@Serializable
data class ResponseActEditReply(
    @SerialName("API_KEY")     val apiKey      :String     = "",
    @SerialName("RSLT_CD")     val resultCd    :String     = "",
    @SerialName("RSLT_MSG")    val resultMsg   :String     = "",
    @SerialName("RESP_DATA")   val respData    :List<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec> = emptyList()
) : BaseGlobalResponseK()
