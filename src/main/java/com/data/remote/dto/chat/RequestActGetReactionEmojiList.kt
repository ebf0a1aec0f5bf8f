/*
 * Gson request body for the reaction emoji list of one chat message, with pgPerCnt and pgNo sent
 * as strings.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments become empty strings, which Gson still writes out.
 */
data class RequestActGetReactionEmojiList(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    
    @SerializedName("ROOM_SRNO") val roomSrno: String = "",
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String = "",
    @SerializedName("EMOJI_CODE") val emojiCode: String = "",
    
    @SerializedName("PG_PER_CNT") val pgPerCnt: String = "",
    @SerializedName("PG_NO") val pgNo: String = ""
) {
    val apiKey: String = "ACT_GET_REACTION_EMOJI_LIST"
}
