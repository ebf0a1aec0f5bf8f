/*
 * Error callback for the new-message flow: a response error sets the view model's global error
 * message, every throwable is logged, and nothing is emitted downstream.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import core.data.model.ResponseErrorException
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class GetNewMsgR001ErrorHandler(
    private val viewModel: RenewalChattingViewModel
) : suspend (FlowCollector<ViewEvent.UpdateNewMessage?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ViewEvent.UpdateNewMessage?>, e: Throwable) {
        if (e is ResponseErrorException){
            viewModel.setGlobalErrorMessage(e.isResponseError)
        }
        ErrorLogger.error("getNewMsgR001 Error : ", e.message, "SG2")
    }
}
