/*
 * Gson maps the JSON keys CHAT_CODE and CHATTING_ROOM_SRNO onto chatCode and roomSrno.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import com.google.gson.annotations.SerializedName

data class USER0021(
    @SerializedName("CHAT_CODE")
    var chatCode: String,
    @SerializedName("CHATTING_ROOM_SRNO")
    var roomSrno: String,
)
