package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 채팅 목록 요청에 대한 응답
 */
data class ResponseChatting(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA") // 채팅 목록 응답 데이터
    val respData: ArrayList<ResponseChattingData>
) : BaseGlobalResponse()
