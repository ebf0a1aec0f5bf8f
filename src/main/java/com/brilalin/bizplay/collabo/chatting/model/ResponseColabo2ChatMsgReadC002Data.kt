package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0002.NotReadCntRec
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.google.gson.annotations.SerializedName

/**
 * COLABO2_CHAT_MSG_READ_C002 response data: the read range and the unread count per message.
 */
data class ResponseColabo2ChatMsgReadC002Data(
    @SerializedName("BOMB_END_ROOM_CHAT_SRNO") val bombEndRoomChatSrno: String? = "",
    @SerializedName("BOMB_START_ROOM_CHAT_SRNO") val bombStartRoomChatSrno: String? = "",
    @SerializedName("END_ROOM_CHAT_SRNO") val endRoomChatSrno: String? = "",
    @SerializedName("NOT_READ_CNT_REC") val notReadCntRec: List<NotReadCntRec>? = emptyList(),
    @SerializedName("OVERLAP_YN") val overlapYn: String? = "",
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String? = "",
    @SerializedName("ROOM_SRNO") val roomSrno: String? = "",
    @SerializedName("START_ROOM_CHAT_SRNO") val startRoomChatSrno: String? = "",
) {
    fun mapper() = ChattingMessageReadData(
        bombEndRoomChatSrno = bombEndRoomChatSrno.orEmpty(),
        bombStartRoomChatSrno = bombStartRoomChatSrno.orEmpty(),
        endRoomChatSrno = endRoomChatSrno,
        notReadCntRec = notReadCntRec.orEmpty(),
        overlapYn = overlapYn.orEmpty(),
        roomChatSrno = roomChatSrno.orEmpty(),
        roomSrno = roomSrno.orEmpty(),
        startRoomChatSrno = startRoomChatSrno.orEmpty(),
    )
}
