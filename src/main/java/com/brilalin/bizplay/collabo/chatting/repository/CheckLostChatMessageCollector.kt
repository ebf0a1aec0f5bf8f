/*
 * Turns each ResponseFlowChatLostCheckR001 value into a list of roomChatSrno strings and emits
 * that list to the wrapped downstream collector.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseFlowChatLostCheckR001

import kotlinx.coroutines.flow.FlowCollector

class CheckLostChatMessageCollector<T>(private val collector: FlowCollector<List<String>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ResponseFlowChatLostCheckR001
        // Entries whose bombYn or selfDelYn equals "Y" are dropped, and any other value keeps the
        // entry, so a response whose records are all flagged emits an empty list.
        val result = data.roomChatSrnoRec.filter {
            it.bombYn != "Y" && it.selfDelYn != "Y"
        }.map {
            it.roomChatSrno
        }

        collector.emit(result)
    }
}
