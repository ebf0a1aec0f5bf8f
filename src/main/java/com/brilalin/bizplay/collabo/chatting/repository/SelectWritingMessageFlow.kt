/*
 * Wraps a flow of optional writing-message entities as a flow of domain messages; collecting it
 * collects the source flow through SelectWritingMessageCollector, so null entities stay null
 * downstream.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.local.entity.ChatWritingMessageEntity
import com.domain.entity.chat.ChatWritingMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectWritingMessageFlow constructor(
    private val flow: Flow<ChatWritingMessageEntity?>
) : Flow<ChatWritingMessage?> {
    override suspend fun collect(collector: FlowCollector<ChatWritingMessage?>) {
        flow.collect(SelectWritingMessageCollector<ChatWritingMessage?>(collector))
    }
}
