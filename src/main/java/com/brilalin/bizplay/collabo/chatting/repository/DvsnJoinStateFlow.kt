/*
 * Exposes a flow of join-state responses as a Flow<Boolean>: each collect call collects the
 * wrapped flow once, passing every item through DvsnJoinStateCollector.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseColabo2GetJoinState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DvsnJoinStateFlow constructor(
    private val flow: Flow<ResponseColabo2GetJoinState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            DvsnJoinStateCollector<Boolean>(
                collector
            )
        )
    }
}
