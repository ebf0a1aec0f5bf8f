/*
 * Request body for a chat-room inquiry; Gson writes each field under its upper-case key.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestActInquiryChatRoomInfo (
    @SerializedName("USER_ID")
    val userId:String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId:String = ""
){
    /**
     * A fixed value, sent as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey:String = "ACT_INQUIRY_CHAT_ROOM_INFO"
}
