/*
 * Request body for fetching a chatbot's info within a room, with fields serialized under annotated
 * uppercase JSON keys.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestChatBotInfoR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("CHATBOT_ID")
    val chatbotId: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String
) {
    /**
     * Has no annotation, so Gson writes it under the key apiKey.
     */
    val apiKey: String = "FLOW_CHATBOT_INFO_R001"
}
