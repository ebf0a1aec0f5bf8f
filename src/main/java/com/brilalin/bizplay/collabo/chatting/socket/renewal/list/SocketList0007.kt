package com.brilalin.bizplay.collabo.chatting.socket.renewal.list

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * Carries the receiver's user id (as ROOM_SRNO, its list socket) and the room number. The
 * two-argument constructor always sets chatCode to USER0007; the primary keeps the parsed value.
 */
data class SocketList0007(
    @SerializedName("CHAT_CODE")
    override val chatCode: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("CHATTING_ROOM_SRNO")
    val chattingRoomSrno: String,
) : BaseSocketMessage {

    /**
     * SocketList0007 객체를 생성하는 생성자. chatCode 를 포함하지 않음.
     */
    constructor(roomSrno: String, chattingRoomSrno: String)
            :this("USER0007", roomSrno, chattingRoomSrno)
}
