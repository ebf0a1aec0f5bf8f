package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

import core.data.model.ResponseErrorException

import kotlinx.coroutines.flow.FlowCollector

import app.error.ErrorLogger

class ChatBotMessageErrorHandler(private val viewModel: DevChattingViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<ChatMessageItem>?>, e: Throwable) {
        // Only ResponseErrorException sets the global error message. Every error, including that
        // one, is logged.
        if (e is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(e.isResponseError())
        }

        ErrorLogger.printLog("${"getUpdatedChatBotMsgR001"} Error : ", e.message, "SG2")

    }
}
