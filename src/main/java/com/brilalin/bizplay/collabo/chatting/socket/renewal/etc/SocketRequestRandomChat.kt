/*
 * Gson maps the ROOM_SRNO, USE_INTT_ID and USER_ID JSON keys onto these three string properties.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.etc

import com.google.gson.annotations.SerializedName

data class SocketRequestRandomChat(
    @SerializedName("ROOM_SRNO")
    val roomSrno:String,

    @SerializedName("USE_INTT_ID")
    val useInttId:String,

    @SerializedName("USER_ID")
    val userId:String,
)
