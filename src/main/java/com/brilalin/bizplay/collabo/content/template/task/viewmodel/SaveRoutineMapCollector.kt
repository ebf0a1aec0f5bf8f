/*
 * Adapts a flow of wrapped server responses into a flow of routine lists. Each response is checked
 * by the view model, and only accepted ones pass their payload on to the wrapped downstream
 * collector.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

class SaveRoutineMapCollector<T>(
    private val collector: FlowCollector<List<ResponseRoutinePostSrno>>,
    private val viewModel: WriteTask3ViewModel
) : FlowCollector<BaseResponseK<ResponseRoutinePostSrno>> {
    // Unwraps the response data, failing the flow when the server reports an error
    override suspend fun emit(value: BaseResponseK<ResponseRoutinePostSrno>) {
        // When the view model flags an error, throwing stops the flow with the server message, so
        // nothing reaches the downstream collector.
        if(viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug))throw IllegalStateException(value.resultMsg.toString())
        // Runs only after the check passes, so the payload of a response with an error is never
        // forwarded.
        collector.emit(value.respData)
    }
}
