/*
 * Handles a failure while loading notice messages. A ResponseErrorException sets the view model's
 * global error message, and every failure of any type is logged with its message.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import core.data.model.ResponseErrorException
import kotlinx.coroutines.flow.FlowCollector

class NoticeMsgR001ErrorHandler(
    private val model: RenewalChattingViewModel
){
    suspend operator fun invoke(collector: FlowCollector<ViewEvent.UpdateNoticeMessage?>, error: Throwable) {
        if (error is ResponseErrorException) {
            model. setGlobalErrorMessage(error.isResponseError)
        }
        ErrorLogger.printLog("getNoticeMsgR001 Error : ", error.message, "SG2")
    }
}
