/*
 * Request body for translating one chat message into a target language, with each constructor
 * field sent under its annotated uppercase JSON key.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestActSingleChatTranslation (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String,
    @SerializedName("TARGET_LANGUAGE")
    val targetLanguage: String
) {
    /**
     * Declared in the body, so it stays out of equals, copy and toString, but Gson still
     * serializes it as apiKey.
     */
    val apiKey: String = "ACT_SINGLE_CHAT_TRANSLATION"
}
