/*
 * Ends a chat session for a room. useTranslation defaults to empty, so callers who omit it must
 * pass roomSrno by name.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * SENDIENCE 채팅 세션 종료 요청 COLABO2_CHAT_SENDIENCE_U009
 *
 **/
data class RequestColabo2ChatSendienceU009 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("USE_TRANSLATION")
    val useTranslation: String = "",
    @SerializedName("ROOM_SRNO")
    val roomSrno: String
) {
    /**
     * Fixed request identifier, not part of equals or hashCode.
     */
    val apiKey: String =  "COLABO2_CHAT_SENDIENCE_U009"
}
