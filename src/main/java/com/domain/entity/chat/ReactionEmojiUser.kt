package com.domain.entity.chat

import com.brilalin.bizplay.collabo.chatting.model.ChatReaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user who reacted to a chat message, and with which emoji.
 */
@Serializable
data class ReactionEmojiUser(
    @SerialName("EMOJI_CODE") val emojiCode: String = "",
    @SerialName("USER_ID") val userId: String = "",
    @SerialName("FLNM") val flnm: String = "",
    @SerialName("CMNM") val cmnm: String = "",
    @SerialName("DVSN_NM") val dvsnNm: String = "",
    @SerialName("JBCL_NM") val jbclNm: String = "",
    @SerialName("PRFL_PHTG") val prflPhtg: String = "",
)

/**
 * The reaction as a list row; emojiPath is the image of the user's emoji code.
 */
fun ReactionEmojiUser.toUiModel(emojiPath: String): ChatReaction = ChatReaction(
    emojiCode = emojiCode,
    emojiPath = emojiPath,
    userId = userId,
    cmnm = cmnm,
    jbclNm = jbclNm,
    dvsnNm = dvsnNm,
    prflPhtg = prflPhtg,
    name = flnm,
)
