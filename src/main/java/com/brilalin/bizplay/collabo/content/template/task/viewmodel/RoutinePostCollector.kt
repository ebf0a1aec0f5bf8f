/*
 * Unwraps each BaseResponseK into its respData and passes it downstream, after asking
 * WriteTask3ViewModel whether the response is an error.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

class RoutinePostCollector<T>(
    private val collector: FlowCollector<List<T>?>,
    private val viewModel: WriteTask3ViewModel
): FlowCollector<BaseResponseK<T>> {

    override suspend fun emit(value: BaseResponseK<T>) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // Throwing here ends the upstream collection, so no later responses are emitted.
            throw IllegalStateException(value.resultMsg.toString())
        } else {
            collector.emit(value.respData)
        }
    }
}
