/*
 * Adapts a flow of ResponseChatBotInfoR001 responses into ChatBotInfo entities, emitting one
 * entity downstream for each response, in arrival order.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseChatBotInfoR001
import com.domain.entity.chat.ChatBotInfo
import kotlinx.coroutines.flow.FlowCollector

class ChatBotInfoCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards ChatBotInfo>
) : FlowCollector<ResponseChatBotInfoR001> {
    /**
     * Copies the nine response fields by name into a new ChatBotInfo, with no conversion or
     * checks, so each value reaches the entity unchanged.
     */
    override suspend fun emit(value: ResponseChatBotInfoR001) {
        with(value) {
            collector.emit(
                ChatBotInfo(
                    chatbotId = chatbotId,
                    chatbotNm = chatbotNm,
                    userId = userId,
                    engineUrl = engineUrl,
                    themeColor = themeColor,
                    prflPhtg = prflPhtg,
                    flnm = flnm,
                    connectionTimeoutSec = connectionTimeoutSec,
                    connectionTimeoutMsg = connectionTimeoutMsg
                )
            )
        }
    }
}
