/*
 * Presents a Flow of ResponseChatBotInfoR001 as a Flow of ChatBotInfo, converting each element
 * through ChatBotInfoCollector only while a collector is collecting.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseChatBotInfoR001
import com.domain.entity.chat.ChatBotInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatBotInfoFlow(
    private val flow: Flow<ResponseChatBotInfoR001>
) : Flow<@JvmSuppressWildcards ChatBotInfo> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards ChatBotInfo>) {
        flow.collect(
            ChatBotInfoCollector(collector)
        )
    }
}
