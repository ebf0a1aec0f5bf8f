/*
 * Passes a chatbot tuple downstream only when it is a first enter with a non-empty message and
 * roomSrno. The chatbot info must also be loaded and carry a non-empty engine URL.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class CollectChatBotInfoFilterCollector(
    private val collector: FlowCollector<Triple<Boolean, String, String>>,
    private val viewModel: RenewalChattingViewModel,
): FlowCollector<Triple<Boolean, String, String>> {
    override suspend fun emit(value: Triple<Boolean, String, String>) {
        val (isFirstEnter, message, roomSrno) = value

        // When CommonUtil.isSoil holds for the context, a loaded userProfile is also required.
        val isChatBotInited = if (CommonUtil.isSoil(viewModel.context)) { viewModel.chatBotInfo.value != null && viewModel.userProfile != null } else { viewModel.chatBotInfo.value != null }

        if (!isFirstEnter || message.isEmpty() || roomSrno.isEmpty() || !isChatBotInited)
            return

        // A null engineUrl drops the value, just like an empty one below.
        val engineUrl = viewModel.chatBotInfo.value?.engineUrl ?: return
        if (!engineUrl.isNotNullOrEmpty())
            return

        collector.emit(value)
    }
}
