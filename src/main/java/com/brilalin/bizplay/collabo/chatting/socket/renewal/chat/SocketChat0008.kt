/*
 * Defines the socket message that sends a message's read state to a client. It names the room, the
 * receiving user and roomChatSrno under the upper-case JSON keys that Gson reads from
 * @SerializedName.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * 메세지 읽음 상태 클라이언트 전송
 * */
data class SocketChat0008(@SerializedName("CHAT_CODE") override val chatCode: String,
                          @SerializedName("ROOM_SRNO") val roomSrno: String,
                          @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String,
                          @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String ):
    BaseSocketMessage{

    /**
     * Supplies the fixed "CHAT0008" as chatCode, which overrides the BaseSocketMessage property.
     * Callers give the other three fields in declaration order.
     */
    constructor(
        roomSrno: String,
        inRcvrUserId: String,
        roomChatSrno: String
    ):this("CHAT0008", roomSrno, inRcvrUserId, roomChatSrno)
}
