/*
 * Request body that posts a chatbot's response into a room chat, carrying the message payload as a
 * JSON string in MSG_JSON.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestChatBotResponseApi(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("CHATBOT_ID")
    val chatbotId: String,
    @SerializedName("PUSH_USE_YN")
    val pushUseYn: String,
    @SerializedName("MSG_JSON")
    val msgJson: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String
) {
    /**
     * Fixed body property that stays out of equals and copy but is still serialized with the
     * fields.
     */
    val apiKey: String = "FLOW_CHATBOT_RESPONSE_API"
}
