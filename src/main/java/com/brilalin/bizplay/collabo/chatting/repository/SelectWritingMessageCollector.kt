/*
 * Converts a stored writing-message entity into a domain ChatWritingMessage by decoding its
 * message column as a JSON array of mention elements; a null entity is forwarded as null.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.local.entity.ChatWritingMessageEntity
import com.domain.entity.chat.ChatWritingMessage
import com.google.gson.Gson
import core.model.MentionDisplay
import kotlinx.coroutines.flow.FlowCollector

class SelectWritingMessageCollector<T> constructor(
    private val collector: FlowCollector<ChatWritingMessage?>
) : FlowCollector<ChatWritingMessageEntity?> {
    override suspend fun emit(value: ChatWritingMessageEntity?) {
        value?.let { writingMessage ->
            ChatWritingMessage(
                writingMessage.roomSrno,
                try {
                    ArrayList(Gson().fromJson(writingMessage.message, Array<MentionDisplay>::class.java).toList())
                } catch (e: Exception) {
                    // Message text that cannot be parsed yields an empty mention list instead of
                    // failing the flow.
                    ArrayList()
                }
            )
        }.also {
            collector.emit(it)
        }
    }
}
