/*
 * Bundles a chat message with its room kind, bomb settings and recipient user ids.
 */
package com.domain.entity.chat

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

data class ChatUploadData(
    val chatMessageItem: ChatMessageItem,
    val roomKind : String,
    val bombYn : String,
    val bombTimer : String,
    val userIds : List<String>
)
