/*
 * Passes each triple's two strings to the view model as a first-enter chatbot message event,
 * skipping the reminder bot.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class ChatBotFirstEnterCollector(private val viewModel: DevChattingViewModel) : FlowCollector<Triple<Boolean, String, String>> {
    override suspend fun emit(value: Triple<Boolean, String, String>) = sendFirstEnterMessage(value)

    private fun sendFirstEnterMessage(triple: Triple<Boolean, String, String>) {
        val (_, first, second) = triple
        val chatBotInfo = viewModel.chatBotInfo.value
        // A null chatBotInfo is not equal to the string, so the event is still posted. The
        // triple's Boolean is never read.
        if (chatBotInfo?.chatbotId == "reminderbot") return
        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter(first, second)
    }
}
