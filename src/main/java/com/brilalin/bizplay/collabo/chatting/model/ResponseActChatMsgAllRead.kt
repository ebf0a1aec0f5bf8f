package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * ACT_CHAT_MSG_ALL_READ response: one read result per room of the request.
 */
data class ResponseActChatMsgAllRead(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: List<ResponseActChatMsgAllReadData>,
) : BaseGlobalResponse() {

    data class ResponseActChatMsgAllReadData(
        @SerializedName("CHAT_MSG_ALL_READ_REC") val chatMsgAllReadRec: List<ChatMsgAllReadRec>?,
    )

    data class ChatMsgAllReadRec(
        @SerializedName("RSLT_CD") val resultCd: String?,
        @SerializedName("ROOM_SRNO") val roomSrno: String?,
        @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String?,
        @SerializedName("START_ROOM_CHAT_SRNO") val startRoomChatSrno: String?,
        @SerializedName("END_ROOM_CHAT_SRNO") val endRoomChatSrno: String?,
        @SerializedName("OVERLAP_YN") val overlapYn: String?,
    )
}

/**
 * One room's read result as the socket read message (CHAT0002) needs it.
 */
fun mapper(rec: ResponseActChatMsgAllRead.ChatMsgAllReadRec) = ChatSocketMsgReadInfo(
    resultCode = rec.resultCd.orEmpty(),
    roomSrno = rec.roomSrno.orEmpty(),
    roomChatSrno = rec.roomChatSrno.orEmpty(),
    startRoomChatSrno = rec.startRoomChatSrno.orEmpty(),
    endRoomChatSrno = rec.endRoomChatSrno.orEmpty(),
    overlapYn = rec.overlapYn.orEmpty(),
)
