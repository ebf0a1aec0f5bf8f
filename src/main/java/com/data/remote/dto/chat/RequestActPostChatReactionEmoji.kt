/*
 * Gson request body for posting the reaction emoji given by emojiCode to one chat message in a
 * room.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestActPostChatReactionEmoji(
    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("ROOM_SRNO")
    val roomSrno: String = "",
    
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",

    @SerializedName("EMOJI_CODE")
    val emojiCode: String = ""
) {
    /**
     * Not a constructor parameter, so every instance, including one made by copy, keeps this
     * value.
     */
    val apiKey: String = "ACT_POST_CHAT_REACTION_EMOJI"
}
