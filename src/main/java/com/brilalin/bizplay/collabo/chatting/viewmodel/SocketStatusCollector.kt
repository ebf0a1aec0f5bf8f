/*
 * Turns per-room socket state lists into display strings for the open room and emits them on
 * memberIdState, paired with whether a socket exists.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatSocketState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 수신된 데이터 처리
 */
class SocketStatusCollector(private val model: RenewalChattingViewModel) :
    FlowCollector<Map<String, List<ChatSocketState>>> {

    override suspend fun emit(socketChatStates: Map<String, List<ChatSocketState>>) {
        emitSocketStatus(socketChatStates)
    }

    private suspend fun emitSocketStatus(socketChatStates: Map<String, List<ChatSocketState>>) {
        // Each state becomes "stateUi [HH:mm:ss]", for example "A [14:05:09]". A room missing from
        // the map yields an empty list.
        model.memberIdState.emit(Pair(socketChatStates[model.extraChat.Param.roomSrno]?.map { state ->
            val timeStr = model.getCurrentTime(time = state.time, pattern = "HH:mm:ss")
            "${state.stateUi} [$timeStr]"
        } ?: listOf(), model.chatSocketManager.existSocket))
    }

}
