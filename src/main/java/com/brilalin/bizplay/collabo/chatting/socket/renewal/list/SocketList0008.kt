/*
 * Socket message holding a chat code, roomSrno and chattingRoomSrno; Gson maps each property to
 * the upper-case key in its @SerializedName annotation.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.list

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketList0008
constructor(
    @SerializedName("CHAT_CODE")            override val chatCode: String,
    @SerializedName("ROOM_SRNO")            val roomSrno: String,
    @SerializedName("CHATTING_ROOM_SRNO")   val chattingRoomSrno: String,
): BaseSocketMessage {
    // Fixes chatCode to "USER0008" so callers pass only the two room values; the primary
    // constructor still accepts any code.
    constructor(roomSrno: String, chattingRoomSrno: String): this(
        chatCode = "USER0008",
        roomSrno = roomSrno,
        chattingRoomSrno = chattingRoomSrno,
    )
}
