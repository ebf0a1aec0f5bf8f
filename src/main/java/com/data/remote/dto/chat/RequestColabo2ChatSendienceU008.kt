/*
 * Marks a chat room as read; Gson serializes the fields under their uppercase keys.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * SENDIENCE 채팅 읽음 처리 요청 COLABO2_CHAT_SENDIENCE_U008
 *
 **/
data class RequestColabo2ChatSendienceU008 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String
) {
    /**
     * Constant request identifier; it sits outside the constructor, so copy cannot change it.
     */
    val apiKey: String =  "COLABO2_CHAT_SENDIENCE_U008"
}
