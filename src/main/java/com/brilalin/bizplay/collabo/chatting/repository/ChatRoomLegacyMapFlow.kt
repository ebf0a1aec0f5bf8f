/*
 * Exposes a legacy room-info flow as a ChatRoomInfo flow. Collecting it collects the source
 * through a new ChatRoomLegacyMapCollector, and nothing runs before that.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.ResponseChatRoomInfoLegacy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatRoomLegacyMapFlow(
    private val source: Flow<ResponseChatRoomInfoLegacy>,
) : Flow<ChatRoomInfo> {
    override suspend fun collect(collector: FlowCollector<ChatRoomInfo>) =
        source.collect(
            ChatRoomLegacyMapCollector(collector = collector),
        )
}
