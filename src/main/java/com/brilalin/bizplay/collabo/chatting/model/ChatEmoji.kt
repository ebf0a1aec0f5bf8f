/*
 * Emoji code and path pair, Serializable for Java object serialization.
 */
package com.brilalin.bizplay.collabo.chatting.model

import java.io.Serializable

data class ChatEmoji(
  val code: String = "",
  val path: String = ""
) : Serializable
