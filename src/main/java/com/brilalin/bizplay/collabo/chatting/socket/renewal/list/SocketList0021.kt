/*
 * Socket message holding a chat code and chattingRoomSrno, with Gson serializing each under its
 * upper-case annotated key.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.list

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketList0021
constructor(
    @SerializedName("CHAT_CODE")            override val chatCode: String,
    @SerializedName("CHATTING_ROOM_SRNO")   val chattingRoomSrno: String,
): BaseSocketMessage {
    // Fixes chatCode to "USER0021", leaving only the chatting room value for callers to supply.
    constructor(chattingRoomSrno: String): this(
        chatCode = "USER0021",
        chattingRoomSrno = chattingRoomSrno,
    )
}
