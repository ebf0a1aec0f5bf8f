/*
 * Sits between ChattingViewModel and a downstream collector. setResultCode runs before the error
 * check, so the code is recorded even when collection then fails.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

// Records the result code, fails on an error response, otherwise emits the first response item
class Colabo2BuyR001MappingCollector<T : BaseResponseK<*>>(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val viewModel: ChattingViewModel
) : FlowCollector<BaseResponseK<*>> {

    override suspend fun emit(value: BaseResponseK<*>) {
        val response = value
        viewModel.setResultCode(response.resultCd)
        if (viewModel.isResponseError(response.resultCd, response.resultMsg)) {
            throw IllegalStateException(response.resultMsg)
        } else {
            // Fails if respData is empty or its first item is another type, and any later items
            // are dropped.
            collector.emit(response.respData[0] as ResponseColabo2BuyR001)
        }
    }
}
