/*
 * Turns a flow of ResponseColabo2ChatSendienceD001 responses into a flow of roomChatSrno strings.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import core.data.model.response.ResponseColabo2ChatSendienceD001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅방 삭제
 */
class DeleteChatRoomFlow(private val upstream: Flow<ResponseColabo2ChatSendienceD001>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Collecting this flow collects the upstream once and maps each response through a new
        // DeleteChatRoomCollector; upstream exceptions are not caught here.
        upstream.collect(DeleteChatRoomCollector(collector))
    }
}
