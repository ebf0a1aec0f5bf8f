package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The translated messages of a room, one record per message.
 */
@Serializable
data class ResponseActChatTranslation(
    @SerialName("MSG_REC")
    val msgRec: List<MsgRec> = emptyList()
) {
    /**
     * translated and mentioned are private and read only through the methods below. These return
     * the raw text, not a Boolean, so compare with "true". A missing key gives "", which is
     * neither "true" nor "false".
     */
    @Serializable
    data class MsgRec(
        @SerialName("ROOM_SRNO")
        val roomSrno: String = "",
        @SerialName("ROOM_CHAT_SRNO")
        val roomChatSrno: String = "",
        @SerialName("IS_TRANSLATED")
        private val translated: String = "",
        @SerialName("IS_MENTIONED")
        private val mentioned: String = "",
        @SerialName("CNTN")
        val cntn: String = "",
        @SerialName("REPLY_CNTN")
        val replyCntn: String = ""
    ) {
        /** "true" when the message was translated, as text. */
        fun isTranslated(): String = translated

        /** "true" when the message content is a JSON array of mention elements, as text. */
        fun isMentioned(): String = mentioned

    }
}
