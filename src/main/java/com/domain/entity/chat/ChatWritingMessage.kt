/*
 * Holds a draft chat message, as mention segments, for one room.
 */
package com.domain.entity.chat

import core.model.MentionDisplay

data class ChatWritingMessage(
    val roomSrno: String,
    val message: List<MentionDisplay>
)
