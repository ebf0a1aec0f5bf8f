/*
 * Unwraps each server response and passes its payload downstream, failing the flow when the view
 * model flags the response as an error.
 */
package com.ui.screen.routine

import core.data.model.BaseResponseK
import com.data.remote.dto.routine.ResponseRoutinePostSrno
import kotlinx.coroutines.flow.FlowCollector

internal class RoutineSettingResponseCollector(
    private val collector: FlowCollector<List<ResponseRoutinePostSrno>>,
    private val model: WriteRoutineSettingViewModel
) : FlowCollector<BaseResponseK<ResponseRoutinePostSrno>> {
    override suspend fun emit(value: BaseResponseK<ResponseRoutinePostSrno>) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // error() throws IllegalStateException, so respData is never emitted for a flagged
            // response.
            error(value.resultMsg.toString())
        }
        collector.emit(value.respData)
    }
}
