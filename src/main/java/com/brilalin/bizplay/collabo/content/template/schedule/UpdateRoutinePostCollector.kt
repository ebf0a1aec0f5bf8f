/*
 * Unwraps each response to its payload for a downstream collector once the view model's error
 * check passes.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import core.data.model.BaseResponseK

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateRoutinePostCollector(
    private val collector: FlowCollector<List<*>?>,
    private val model: WriteSchedule3ViewModel
) : FlowCollector<BaseResponseK<*>> {
    override suspend fun emit(value: BaseResponseK<*>) {

        if(model.isResponseError(value.resultCd, value.resultMsg, value.debug)){
            // Throwing stops the flow with the result message, so nothing reaches the downstream
            // collector.
            throw IllegalStateException(value.resultMsg)
        }

        collector.emit(value.respData)
    }
}
