/*
 * Maps the ROOM_SRNO, ROOM_CHAT_SRNO and REACTION_REC JSON keys. The record type is shared with
 * the delete-reaction response, and any absent key decodes as empty.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActPostChatReactionEmoji(
    @SerialName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerialName("REACTION_REC")
    val reactionRec: List<ResponseActDeleteChatReactionEmoji.ResponseUpdateReactionRec> = listOf()
)
