/*
 * Request body for a chat translation call, serialized by Gson under upper-case keys; pgNo
 * defaults to an empty string.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestActChatTranslation(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String,
    @SerializedName("PG_NO")
    val pgNo: String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("TARGET_LANGUAGE")
    val targetLanguage: String,
) {
    /**
     * Gson writes this fixed field too, under the name apiKey.
     */
    val apiKey: String = "ACT_CHAT_TRANSLATION"
}
