/*
 * Exposes a Flow of ResponseChatBotResponseApi as a Flow of Unit; at collection time
 * ChatBotResponseApiCollector turns each upstream element into one Unit.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseChatBotResponseApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatBotResponseApiFlow(
    private val flow: Flow<ResponseChatBotResponseApi>
) : Flow<@JvmSuppressWildcards Unit> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Unit>) {
        flow.collect(
            ChatBotResponseApiCollector(collector)
        )
    }
}
