/*
 * Socket list message for a chat room that carries a PIN_YN flag, with its Gson key names set by
 * annotation.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.list

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * The three-argument constructor always sets chatCode to USER0003, while the primary constructor
 * takes chatCode exactly as given.
 */
data class SocketList0003(
    @SerializedName("CHAT_CODE")
    override val chatCode: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("CHATTING_ROOM_SRNO")
    val chattingRoomSrno: String,
    @SerializedName("PIN_YN")
    val pinYn:String,
) : BaseSocketMessage {

    /**
     * pinYn 값을 사용하여 SocketList0003 객체를 생성하는 생성자. chatCode 를 포함하지 않음.
     */
    constructor(roomSrno: String, chattingRoomSrno: String, pinYn: String)
            :this("USER0003", roomSrno, chattingRoomSrno, pinYn)
}
