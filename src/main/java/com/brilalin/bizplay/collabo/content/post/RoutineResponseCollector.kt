/*
 * Checks a routine response for a server error and, on success, forwards its respData list
 * downstream.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import core.data.model.BaseResponseK

import kotlinx.coroutines.flow.FlowCollector

internal class RoutineResponseCollector(
    private val collector: FlowCollector<List<ResponseRoutinePostSrno>>,
    private val viewModel: EditPost3ViewModel,
) : FlowCollector<BaseResponseK<ResponseRoutinePostSrno>> {
    override suspend fun emit(value: BaseResponseK<ResponseRoutinePostSrno>) {
        // The debug field also goes to the error check; an error throws IllegalStateException
        // carrying resultMsg.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            error(value.resultMsg)
        }

        collector.emit(value.respData)
    }
}
