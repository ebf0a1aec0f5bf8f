/*
 * Gson fills the chat-send response: the API key, result code and message, and under RESP_DATA a
 * list of nested records, each with ROOM_CHAT_SRNO, UUID and NEXT_ROOM_CHAT_SRNO.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 *  콜라보 2.0 채팅 전송 요청에 대한 응답 정보
 */
data class ResponseColabo2ChatMsgC001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA") // 채팅전송 응답 데이터
    val respData: ArrayList<ResponseColabo2ChatMsgC001Data>
) : BaseGlobalResponse() {

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
     * use; a key missing from a record is then left as an empty string, not null.
     */
    data class ResponseColabo2ChatMsgC001Data(
        @SerializedName("ROOM_CHAT_SRNO")
        val roomChatSrno: String = "",
        @SerializedName("UUID")
        val uuid: String = "",
        @SerializedName("NEXT_ROOM_CHAT_SRNO")
        val nextRoomChatSrno: String = "",
    )
}
