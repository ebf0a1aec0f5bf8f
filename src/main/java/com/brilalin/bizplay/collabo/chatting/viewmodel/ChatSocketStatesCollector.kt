/*
 * Turns a map of per-room socket state histories into display strings for the current room and
 * publishes them on memberIdState.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatSocketState
import kotlinx.coroutines.flow.FlowCollector

private class ChatSocketStatesCollector(
    private val model: DevChattingViewModel
) : FlowCollector<Map<String, List<ChatSocketState>>> {
    override suspend fun emit(value: Map<String, List<ChatSocketState>>) {
        (value)
            ?.let { chatSocketEvent ->
                emitSocketStates(
                    mapSocketStates = chatSocketEvent
                )
            }
    }

    private suspend fun emitSocketStates(
        mapSocketStates: Map<String, List<ChatSocketState>>,
    ) {
        // Each state becomes text such as "stateUi [HH:mm:ss]". A room missing from the map yields
        // an empty list, which is paired with whether a socket currently exists.
        model.memberIdState.emit((mapSocketStates[model.extraChat.Param.roomSrno]
            ?.map {
                "${it.stateUi} [${model.getCurrentTime(time = it.time, pattern = "HH:mm:ss")}]"
            } ?: listOf<String>()) to model.chatSocketManager.existSocket)
    }
}
