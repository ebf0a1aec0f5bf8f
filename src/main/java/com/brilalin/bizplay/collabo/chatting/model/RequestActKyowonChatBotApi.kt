package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Asks the gateway for the chatbot connect URL of the KYOWON flavour.
 */
data class RequestActKyowonChatBotApi(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
) {
    /**
     * A body property: fixed, outside equals and copy; Gson still writes it as "apiKey".
     */
    val apiKey = "ACT_KYOWON_CHAT_BOT_API"
}
