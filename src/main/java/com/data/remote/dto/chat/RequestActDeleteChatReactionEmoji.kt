/*
 * Gson request body for deleting a reaction emoji from a chat message.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestActDeleteChatReactionEmoji(
    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("ROOM_SRNO")
    val roomSrno: String = "",
    
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = ""
) {
    /**
     * Declared in the class body, so data-class equals, copy and toString ignore it.
     */
    val apiKey: String = "ACT_DELETE_CHAT_REACTION_EMOJI"
}
