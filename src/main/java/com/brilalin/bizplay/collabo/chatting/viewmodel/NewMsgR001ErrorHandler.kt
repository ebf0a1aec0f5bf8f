/*
 * Handles a failure in the new-message stream: response errors are passed on to the view model as
 * a global error message, and every failure is logged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException

import kotlinx.coroutines.flow.FlowCollector

import util.ErrorLogger

class NewMsgR001ErrorHandler(private val viewModel: DevChattingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RenewalChattingViewModel.ViewEvent.UpdateNewMessage>, throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(throwable.isResponseError)
        }
        // Logging runs for every throwable, whether it was a response error or not.
        ErrorLogger.log("getNewMsgR001 Error : ", throwable.message, "SG2")
    }
}
