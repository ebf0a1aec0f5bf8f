/*
 * Adapts each upstream response into its first message-list data entry, removing AWAY records once
 * the view model has already seen one, then forwards the result downstream.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector

internal class MsgR001MapCollector<T>(
    private val collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>,
    private val model: ChattingViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val dataSource = (value as BaseResponse<*>).let {
            it.isResponseError()
            // Throws if respData is an empty list; a null respData gives null, which is still
            // emitted.
            it.respData?.first() as ResponseColabo2ChatMsgR001Data?
        }
        if (model.isGetAwayMessage && dataSource != null) {
            dataSource.msgRec?.removeAll(AwayMessagePredicate)
        }
        collector.emit(dataSource)
    }
}
