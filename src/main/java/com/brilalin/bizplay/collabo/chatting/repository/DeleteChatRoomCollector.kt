/*
 * Reduces each ResponseColabo2ChatSendienceD001 value to its roomChatSrno string and forwards that
 * string to the downstream collector.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import core.data.model.response.ResponseColabo2ChatSendienceD001

import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅방 삭제
 */
class DeleteChatRoomCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ResponseColabo2ChatSendienceD001
        val roomChatSrno = response.roomChatSrno
        // Each response yields exactly one string, so the downstream receives as many values as
        // the upstream emits.
        collector.emit(roomChatSrno)
    }
}
