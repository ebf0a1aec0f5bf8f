/*
 * Defines the socket message that confirms a message was read. It carries roomSrno and
 * roomChatSrno, which Gson writes as ROOM_SRNO and ROOM_CHAT_SRNO.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * 메세지 읽음 확인
 * */
data class SocketChat0007(@SerializedName("CHAT_CODE") override val chatCode: String,
                          @SerializedName("ROOM_SRNO") val roomSrno: String,
                          @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String ): BaseSocketMessage{

    /**
     * Presets chatCode to "CHAT0007", so senders never type the code by hand.
     */
    constructor(
        roomSrno: String,
        roomChatSrno: String
    ):this("CHAT0007", roomSrno, roomChatSrno)
}
