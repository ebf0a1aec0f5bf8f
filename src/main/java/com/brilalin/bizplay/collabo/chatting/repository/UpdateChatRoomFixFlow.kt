/*
 * Wraps a response flow as a Boolean flow; the upstream runs only when this flow is collected.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU005
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateChatRoomFixFlow (
    private val flow: Flow<ResponseColabo2ChatSendienceU005>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of the upstream flow.
        flow.collect(UpdateChatRoomFixCollector(collector))
    }

}
