/*
 * Groups a list of chat message items and a separate list of server items with roomSrno and
 * several string flags.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

/**
 * Every field has an empty default, so an instance can be built with no arguments.
 */
data class ChatMessageData(
    val nextYn: String = "",
    val prevYn: String = "",
    val roomSrno: String = "",
    val prevChatYn: String = "",
    val searchGb: String = "",
    val items: List<ChatMessageItem> = listOf(),
    val serverItems: List<ChatMessageItem> = listOf()
)
