package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 콜라보 2.0 채팅 목록 요청에 대한 응답
 */
@Keep
data class ResponseColabo2ChatListR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA") // 채팅 목록 응답 데이터
    val respData: ArrayList<ResponseColabo2ChatListR001Data>
) : BaseGlobalResponse()
