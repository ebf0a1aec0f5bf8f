/*
 * Maps each ResponseColabo2ChatC002 value to a ChatCreateRoom and emits it downstream, for use by
 * CreateDvsnChatRoomFlow.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.domain.entity.chat.ChatCreateRoom

import core.data.model.response.ResponseColabo2ChatC002

import kotlinx.coroutines.flow.FlowCollector

class CreateDvsnChatRoomCollector<T>(private val collector: FlowCollector<ChatCreateRoom>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ResponseColabo2ChatC002
        // Only roomSrno, roomChatSrno and roomGb are copied, and no sendience records are passed,
        // so that argument takes the default that ChatCreateRoom declares.
        val rec = ChatCreateRoom(response.roomSrno, response.roomChatSrno, response.roomGb)
        collector.emit(rec)
    }
}
