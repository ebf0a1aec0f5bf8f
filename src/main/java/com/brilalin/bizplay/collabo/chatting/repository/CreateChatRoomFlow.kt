/*
 * Exposes a flow of ChatCreateRoom entities built from ResponseColabo2ChatC001 responses, one
 * entity per response, through CreateChatRoomCollector.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.domain.entity.chat.ChatCreateRoom

import core.data.model.response.ResponseColabo2ChatC001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅방 생성
 */
class CreateChatRoomFlow(private val upstream: Flow<ResponseColabo2ChatC001>) : Flow<ChatCreateRoom> {
    override suspend fun collect(collector: FlowCollector<ChatCreateRoom>) {
        // A new collector wraps each downstream collector, so separate collections share no state.
        upstream.collect(CreateChatRoomCollector(collector))
    }
}
