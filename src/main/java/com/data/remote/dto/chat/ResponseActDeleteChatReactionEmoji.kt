/*
 * Decodes the JSON reply to deleting a chat reaction emoji, carrying the room and chat serials and
 * a nested list of per-emoji counts.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a missing key decodes to an empty string or list instead of
 * failing.
 */
@Serializable
data class ResponseActDeleteChatReactionEmoji(
    @SerialName("ROOM_SRNO") val roomSrno : String = "",
    @SerialName("ROOM_CHAT_SRNO") val roomChatSrno : String = "",
    @SerialName("REACTION_REC") val reactionRec : List<ResponseUpdateReactionRec> = emptyList(),
){
    /**
     * The count arrives as a String, so callers must parse it.
     */
    @Serializable
    data class ResponseUpdateReactionRec(
        @SerialName("EMOJI_CODE") val emojiCode : String = "",
        @SerialName("COUNT") val count : String = "",
    )

}
