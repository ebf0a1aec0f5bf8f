/*
 * kotlinx.serialization model of the all-read response: every field has a default, so a missing
 * key decodes to an empty string, an empty list or null. Each RESP_DATA entry holds a nullable
 * list of per-room records, and mapper turns one record into a ChatSocketMsgReadInfo, replacing
 * each null with an empty string.
 */
package com.brilalin.bizplay.collabo.chatting.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ACT_CHAT_MSG_ALL_READ response: one read result per room of the request.
 */
@Serializable
data class ResponseActChatMsgAllRead(
    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseActChatMsgAllReadData> = emptyList(),
) : BaseGlobalResponseK() {

    @Serializable
    data class ResponseActChatMsgAllReadData(
        @SerialName("CHAT_MSG_ALL_READ_REC") val chatMsgAllReadRec: List<ChatMsgAllReadRec>? = null,
    )

    /**
     * All fields are nullable with null defaults; a record missing ROOM_SRNO maps to roomSrno ""
     * in mapper, so code reading the mapped value checks for empty rather than null.
     */
    @Serializable
    data class ChatMsgAllReadRec(
        @SerialName("RSLT_CD") val resultCd: String? = null,
        @SerialName("ROOM_SRNO") val roomSrno: String? = null,
        @SerialName("ROOM_CHAT_SRNO") val roomChatSrno: String? = null,
        @SerialName("START_ROOM_CHAT_SRNO") val startRoomChatSrno: String? = null,
        @SerialName("END_ROOM_CHAT_SRNO") val endRoomChatSrno: String? = null,
        @SerialName("OVERLAP_YN") val overlapYn: String? = null,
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
