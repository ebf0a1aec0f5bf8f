/*
 * Turns each join-state response into a Boolean for the wrapped collector: true only when existYn
 * is exactly "Y", case-sensitive.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseColabo2GetJoinState
import kotlinx.coroutines.flow.FlowCollector

class DvsnJoinStateCollector<T> constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ResponseColabo2GetJoinState> {
    override suspend fun emit(value: ResponseColabo2GetJoinState) {
        collector.emit(value.existYn == "Y")
    }
}
