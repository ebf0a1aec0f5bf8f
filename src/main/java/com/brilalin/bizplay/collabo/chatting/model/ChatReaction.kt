/*
 * Describes one user's emoji reaction together with profile fields, and every field defaults to an
 * empty string.
 */
package com.brilalin.bizplay.collabo.chatting.model

data class ChatReaction(
    val emojiCode: String = "",
    val emojiPath: String = "",
    val userId: String = "",
    val cmnm: String = "",
    val jbclNm: String = "",
    val dvsnNm: String = "",
    val prflPhtg: String = "",
    val name: String = ""
)
