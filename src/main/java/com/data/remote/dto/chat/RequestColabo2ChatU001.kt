/*
 * Request to create a chat room; every field defaults to empty, so it can be built with no
 * arguments.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * 채팅 새로운 채팅방 만들기 요청 COLABO2_CHAT_U001
 *
 **/
data class RequestColabo2ChatU001 (
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerializedName("ROOM_NM")
    val roomNm: String = ""
) {
    /**
     * Constant identifier that copy leaves unchanged.
     */
    val apiKey: String =  "COLABO2_CHAT_U001"
}
