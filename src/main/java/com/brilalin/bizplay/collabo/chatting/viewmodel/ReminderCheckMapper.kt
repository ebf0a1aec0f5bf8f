package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

private class ReminderCheckMapper(
    private val collector : FlowCollector<ResponseActColaboReminderCheck?>,
    private val model : ChattingViewModel
) : FlowCollector<BaseResponseK<*>?> {
    // Fails on an error response, otherwise passes on the first item of the response data
    override suspend fun emit(result: BaseResponseK<*>?) = result!!.run {
        if(model.isResponseError(resultCd, resultMsg, debug)){
            throw IllegalStateException(resultMsg.toString())
        } else {
            // Only the first item is passed on; an empty respData throws here.
            collector.emit(respData.first() as ResponseActColaboReminderCheck?)
        }
    }
}
