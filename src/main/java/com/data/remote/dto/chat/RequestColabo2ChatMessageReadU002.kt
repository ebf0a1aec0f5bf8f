/*
 * Holds one request's fields, which Gson writes under the upper-case JSON keys named in each
 * @SerializedName annotation.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatMessageReadU002(
        @SerializedName("USER_ID") val userId: String,
        @SerializedName("RGSN_DTTM") val rgsnDttm: String,
        @SerializedName("ROOM_SRNO") val roomSrno: String,
        @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String,
        @SerializedName("END_ROOM_CHAT_SRNO") val endRoomChatSrno: String = "",
        @SerializedName("DEL_GB") val delGb: String
) {
    val apiKey = "COLABO2_CHAT_MSG_READ_U002"
}
