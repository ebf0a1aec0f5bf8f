package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 *  콜라보 2.0 채팅 읽음 처리 요청에 대한 응답 정보
 */
@Keep
class ResponseColabo2ChatMsgReadC002(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA") // 읽음처리 요청 응답 데이터
    val respData: ArrayList<ResponseColabo2ChatMsgReadC002Data>
) : BaseGlobalResponse()
