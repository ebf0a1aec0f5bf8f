/*
 * Defines the socket message for a chat room's notification setting. Gson turns it to and from
 * JSON under the upper-case keys named in each @SerializedName, and chatCode fills the property
 * required by BaseSocketMessage.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * 채팅방 알림 설정
 * */
data class SocketChat0005(@SerializedName("CHAT_CODE") override val chatCode: String,
                          @SerializedName("ROOM_SRNO") val roomSrno: String,
                          @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String,
                          @SerializedName("PUSH_ALAM_YN") val pushAlamYn: String
                          ): BaseSocketMessage{

    /**
     * Fills chatCode with the literal "CHAT0005", so callers pass only the room, receiver and push
     * values. The primary constructor still accepts any code string.
     */
    constructor(
        roomSrno: String,
        inRcvrUserId: String,
        pushAlamYn: String
    ):this("CHAT0005", roomSrno, inRcvrUserId, pushAlamYn)
}
