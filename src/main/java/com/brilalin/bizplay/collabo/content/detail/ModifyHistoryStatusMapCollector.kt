/*
 * Sits between a ResponseCommtR003 flow and a downstream collector of its data. It checks each
 * response with viewModel.isResponseError and forwards only the first respData item of valid
 * responses.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.data.remote.dto.modifyhistory.ResponseCommtR003

import kotlinx.coroutines.flow.FlowCollector

class ModifyHistoryStatusMapCollector<T>(
    private val collector: FlowCollector<ResponseCommtR003.ResponseCommtR003Data>,
    private val viewModel: DetailViewModel
) : FlowCollector<ResponseCommtR003> {
    override suspend fun emit(value: ResponseCommtR003) {
        /**
         * 응답 체크 Action
         */
        if (viewModel.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
                debug = value.debug,
            )
        ) {
            throw IllegalStateException(value.resultMsg.toString())
        }

        // An empty respData makes first() throw NoSuchElementException, and any later items are
        // dropped.
        collector.emit(value.respData.first())
    }
}
