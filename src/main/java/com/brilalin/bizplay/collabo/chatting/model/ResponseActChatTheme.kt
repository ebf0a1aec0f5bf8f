package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * ACT_UPDATE_CHAT_THEME response; callers only check the result and that RESP_DATA has an entry.
 */
data class ResponseActChatTheme(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: List<Any?>,
) : BaseGlobalResponse()
