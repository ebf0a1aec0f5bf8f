/*
 * Turns each ResponseChatBotResponseApi into a single Unit, so downstream learns only that a
 * response arrived, never its content.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseChatBotResponseApi
import kotlinx.coroutines.flow.FlowCollector

class ChatBotResponseApiCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards Unit>
) : FlowCollector<ResponseChatBotResponseApi> {
    override suspend fun emit(value: ResponseChatBotResponseApi) {
        with(value) {
            collector.emit(Unit)
        }
    }
}
