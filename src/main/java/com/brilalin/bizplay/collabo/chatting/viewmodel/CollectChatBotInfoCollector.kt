/*
 * Turns each chatbot tuple into a first-enter message event on the view model. The tuple is
 * skipped while the current chatbot id is "reminderbot".
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CollectChatBotInfoCollector(
    private val viewModel: RenewalChattingViewModel,
): FlowCollector<Triple<Boolean, String, String>> {
    override suspend fun emit(value: Triple<Boolean, String, String>) {
        // The Boolean flag is not used here.
        val (_,  message, roomSrno) = value
        if (viewModel.chatBotInfo.value?.chatbotId == "reminderbot")
            return

        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter(message, roomSrno)
    }
}
