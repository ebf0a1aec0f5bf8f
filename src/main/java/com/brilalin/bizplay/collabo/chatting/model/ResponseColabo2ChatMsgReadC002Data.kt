/*
 * Reply data of the message-read request, read by kotlinx.serialization from the upper-case wire
 * names and turned into the app's ChattingMessageReadData by mapper(). A missing field falls back
 * to an empty string or list, but a field the server sends as null stays null. For that reason
 * mapper() turns null into an empty string for each scalar field except endRoomChatSrno, which it
 * passes on as is.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0002
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * COLABO2_CHAT_MSG_READ_C002 response data: the read range and the unread count per message.
 */
@Serializable
data class ResponseColabo2ChatMsgReadC002Data(
    @SerialName("BOMB_END_ROOM_CHAT_SRNO") val bombEndRoomChatSrno: String? = "",
    @SerialName("BOMB_START_ROOM_CHAT_SRNO") val bombStartRoomChatSrno: String? = "",
    @SerialName("END_ROOM_CHAT_SRNO") val endRoomChatSrno: String? = "",
    @SerialName("NOT_READ_CNT_REC") val notReadCntRec: List<NotReadCntRec>? = emptyList(),
    @SerialName("OVERLAP_YN") val overlapYn: String? = "",
    @SerialName("ROOM_CHAT_SRNO") val roomChatSrno: String? = "",
    @SerialName("ROOM_SRNO") val roomSrno: String? = "",
    @SerialName("START_ROOM_CHAT_SRNO") val startRoomChatSrno: String? = "",
) {
    /**
     * A null notReadCntRec becomes an empty list here, so the mapped result always carries a list.
     */
    fun mapper() = ChattingMessageReadData(
        bombEndRoomChatSrno = bombEndRoomChatSrno.orEmpty(),
        bombStartRoomChatSrno = bombStartRoomChatSrno.orEmpty(),
        endRoomChatSrno = endRoomChatSrno,
        notReadCntRec = notReadCntRec.orEmpty().map {
            // The arguments are positional, so their order must match
            // SocketChat0002.NotReadCntRec's constructor: rgsnDttm, start, end, then the unread
            // count.
            SocketChat0002.NotReadCntRec(it.rgsnDttm, it.startRoomChatSrno, it.endRoomChatSrno, it.notReadCnt)
        },
        overlapYn = overlapYn.orEmpty(),
        roomChatSrno = roomChatSrno.orEmpty(),
        roomSrno = roomSrno.orEmpty(),
        startRoomChatSrno = startRoomChatSrno.orEmpty(),
    )

    /** One message range's unread count, read as the socket's [SocketChat0002.NotReadCntRec] holds it. */
    @Serializable
    data class NotReadCntRec(
        @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
        @SerialName("START_ROOM_CHAT_SRNO") val startRoomChatSrno: String = "",
        @SerialName("END_ROOM_CHAT_SRNO") val endRoomChatSrno: String = "",
        @SerialName("NOT_READ_CNT") val notReadCnt: String = "",
    )
}
