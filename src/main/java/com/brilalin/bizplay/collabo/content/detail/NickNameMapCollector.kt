/*
 * Checks each ResponseActEmployeeOpinionProjectR001 with viewModel.isResponseError. Valid
 * responses have their first respData element forwarded to the wrapped collector; error results
 * fail the flow.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActEmployeeOpinionProjectR001

import kotlinx.coroutines.flow.FlowCollector

class NickNameMapCollector<T>(
    private val collector: FlowCollector<ResponseActEmployeeOpinionProjectR001.ResponseActEmployeeOpinionProjectR001Data>,
    private val viewModel: DetailViewModel
) : FlowCollector<ResponseActEmployeeOpinionProjectR001> {
    override suspend fun emit(value: ResponseActEmployeeOpinionProjectR001) {
        /**
         * 응답 체크 Action
         */
        if (viewModel.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
            )
        ) {
            // The thrown Throwable carries resultCd, not resultMsg, as its message.
            throw Throwable(value.resultCd)
        }

        // Index 0 throws when respData is empty.
        val data = value.respData[0]
        collector.emit(data)
    }
}
