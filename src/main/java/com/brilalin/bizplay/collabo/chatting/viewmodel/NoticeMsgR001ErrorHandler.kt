package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.FlowCollector

import util.ErrorLogger

/**
 * Handles notice-message load failures: response errors set the global error message, and every
 * throwable is logged with tag SG2.
 */
class NoticeMsgR001ErrorHandler(private val viewModel: DevChattingViewModel) {
    /**
     * Nothing is emitted, so the consumer never runs after an error.
     */
    suspend operator fun invoke(collector: FlowCollector<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>?>, throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(throwable.isResponseError())
        }
        ErrorLogger.log("getNoticeMsgR001 Error : ", throwable.message, "SG2")
    }
}
