/*
 * Forwards a triple downstream only when four things hold: its Boolean is true, both strings are
 * non-empty, and the view model holds chatbot info with an engine URL. Any other value is dropped
 * without notice.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.flow.FlowCollector

internal class ChatBotInfoFilterCollector(
    private val collector: FlowCollector<Triple<Boolean, String, String>>,
    private val viewModel: DevChattingViewModel
) : FlowCollector<Triple<Boolean, String, String>> {
    override suspend fun emit(value: Triple<Boolean, String, String>) {
        val (first, currentChatroomId, roomType) = value
        // In the soil build a user profile is also required
        val hasChatBot = if (CommonUtil.isSoil(viewModel.context)) {
            viewModel.chatBotInfo.value != null && viewModel.userProfile != null
        } else {
            viewModel.chatBotInfo.value != null
        }
        // The `== true` comparison turns a null chatBotInfo or null engineUrl into false, so
        // either one blocks emission.
        if (first && currentChatroomId.isNotEmpty() && roomType.isNotEmpty() && hasChatBot && viewModel.chatBotInfo.value?.engineUrl?.isNotNullOrEmpty() == true) {
            collector.emit(value)
        }
    }
}
