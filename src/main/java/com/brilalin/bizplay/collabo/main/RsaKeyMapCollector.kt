/*
 * Checks each time/key response with the view model's error check and forwards only the first
 * respData entry to the wrapped collector.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.response.ResponseFlowCurTimeR001
import core.model.ResponseFlowCurTimeR001Data
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow Error 시 Exception Emit
 */
internal class RsaKeyMapCollector(
    private val collector: FlowCollector<ResponseFlowCurTimeR001Data>,
    private val viewModel: MainViewModel
) : FlowCollector<ResponseFlowCurTimeR001> {

    override suspend fun emit(value: ResponseFlowCurTimeR001) {
        // An error result throws an IllegalStateException with resultMsg and stops collection. If
        // respData is empty, first() throws.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug))
            error(value.resultMsg.toString())
        else
            collector.emit(value.respData.first())
    }
}
