/*
 * Request body for listing a chat room's socket IDs, sent under uppercase JSON keys.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestChatSocketIdList(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String
) {
    val apiKey: String = "COLABO2_CHAT_SOCKET_ID_LIST_R001"
}
