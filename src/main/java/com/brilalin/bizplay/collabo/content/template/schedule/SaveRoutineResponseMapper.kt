/*
 * Checks each routine-save response with the view model's error test and forwards only respData
 * downstream; an error result becomes an IllegalStateException.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

/** saveRoutine 응답 처리: respData emit */

class SaveRoutineResponseMapper(
    private val collector: FlowCollector<Any?>,
    private val model: WriteSchedule3ViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a BaseResponseK fails this cast with ClassCastException.
        val res = value as BaseResponseK<*>

        if (model.isResponseError(res.resultCd,res.resultMsg,res.debug)){
            throw java.lang.IllegalStateException(res.resultMsg)
        }
        collector.emit(res.respData)
    }
}
