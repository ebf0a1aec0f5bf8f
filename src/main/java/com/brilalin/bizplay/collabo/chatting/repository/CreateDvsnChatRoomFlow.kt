/*
 * Presents a flow of ResponseColabo2ChatC002 responses as a flow of ChatCreateRoom entities
 * without sendience records, one per response.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.domain.entity.chat.ChatCreateRoom

import core.data.model.response.ResponseColabo2ChatC002

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 부서 채팅방 생성
 */
class CreateDvsnChatRoomFlow(private val upstream: Flow<ResponseColabo2ChatC002>) : Flow<ChatCreateRoom> {
    override suspend fun collect(collector: FlowCollector<ChatCreateRoom>) {
        // Each collection wraps its downstream collector in a new CreateDvsnChatRoomCollector and
        // forwards upstream values through it.
        upstream.collect(CreateDvsnChatRoomCollector(collector))
    }
}
