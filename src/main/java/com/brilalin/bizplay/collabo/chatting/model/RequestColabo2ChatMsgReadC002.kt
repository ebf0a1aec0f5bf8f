/*
 * Gson request body for the chat message read call; its fixed API_KEY is sent along with the user,
 * timestamp and room values.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatMsgReadC002 (
    @SerializedName("USER_ID") val userId : String
    ,@SerializedName("RGSN_DTTM") val rgsnDttm : String
    ,@SerializedName("ROOM_SRNO") val roomSrno : String
    ,@SerializedName("ROOM_CHAT_SRNO") val roomChatSrno : String = ""
) {
    /**
     * Declared in the class body, so it stays out of the constructor, equals and toString, yet
     * Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY") val apiKey : String = "COLABO2_CHAT_MSG_READ_C002"
}
