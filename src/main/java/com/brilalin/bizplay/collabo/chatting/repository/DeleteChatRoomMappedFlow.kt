/*
 * Wraps a Flow of String as a Flow of nullable JSONArray; each collection builds a new
 * DeleteChatRoomMappedCollector bound to this repository and request, so each upstream string
 * leads to its own message lookup.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

class DeleteChatRoomMappedFlow(
    private val flow: Flow<String>,
    private val repository: ChattingRepositoryImpl,
    private val request: RequestColabo2ChatSendienceD001
) : Flow<@JvmSuppressWildcards JSONArray?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards JSONArray?>) {
        flow.collect(
            DeleteChatRoomMappedCollector(collector, repository, request)
        )
    }
}
