/*
 * Pin or unpin request for a chat room; Gson writes each constructor property under its uppercase
 * JSON key.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * Sendience 채팅방 상단고정/고정해제 요청 COLABO2_CHAT_SENDIENCE_U005
 *
 **/
data class RequestColabo2ChatSendienceU005 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("PIN_YN")
    val pinYn: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val apiKey: String =  "COLABO2_CHAT_SENDIENCE_U005"
}
