package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One translated chat message. IS_TRANSLATED and IS_MENTIONED are "true" or "false" as text; a mentioned message carries its content as a JSON array of mention elements.
 */
@Serializable
data class ResponseActSingleChatTranslation(
    @SerialName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerialName("IS_TRANSLATED")
    val isTranslated: String = "",
    @SerialName("IS_MENTIONED")
    val isMentioned: String = "",
    @SerialName("CNTN")
    val cntn: String = "",
    @SerialName("REPLY_CNTN")
    val replyCntn: String = ""
)
