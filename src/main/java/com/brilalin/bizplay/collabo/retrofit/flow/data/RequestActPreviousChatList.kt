/*
 * Request body for loading earlier chat messages of one room, sent as JSON under the uppercase
 * keys; any field left out defaults to an empty string.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName

data class RequestActPreviousChatList (
    @SerializedName("USER_ID")
    val  userId: String? = "",

    @SerializedName("RGSN_DTTM")
    val  rgsnDttm: String? = "",

    @SerializedName("ROOM_SRNO")
    val  roomSrno: String? = "",

    @SerializedName("ROOM_CHAT_SRNO")
    val  roomChatSrno: String? = "",
    /*채팅 일련번호*/

    @SerializedName("PG_PER_CNT")
    val  pgPerCnt: String? = "",


) {
    @SerializedName("API_KEY")
    val  apiKey: String = "ACT_PREVIOUS_CHAT_LIST"
}
