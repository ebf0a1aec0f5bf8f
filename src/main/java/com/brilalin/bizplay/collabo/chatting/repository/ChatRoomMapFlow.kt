/*
 * Exposes a room-info response flow as a ChatRoomInfo flow by collecting the source through a new
 * ChatRoomMapCollector on each collect call. Errors from the source or the mapper reach the
 * caller.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.ResponseChatRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatRoomMapFlow(
    private val source: Flow<ResponseChatRoomInfo>,
) : Flow<ChatRoomInfo> {
    override suspend fun collect(collector: FlowCollector<ChatRoomInfo>) =
        source.collect(
            ChatRoomMapCollector(
                collector = collector,
            ),
        )
}
