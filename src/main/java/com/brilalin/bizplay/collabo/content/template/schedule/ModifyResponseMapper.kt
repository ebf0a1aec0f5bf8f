package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import kotlinx.coroutines.flow.FlowCollector

/**
 * modify 흐름의 map 단계.
 * ResponseColabo2CommtU101 응답을 (apiKey, responseData 첫 항목) Pair 로 변환하여 downstream emit.
 */

class ModifyResponseMapper(
    private val collector: FlowCollector<Any?>,
    private val model: WriteSchedule3ViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here, so this mapper must sit only
        // on the modify response flow.
        val response = value as ResponseColabo2CommtU101

            if (model.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
                throw IllegalStateException(response.resultMsg)
            }

            // first() throws NoSuchElementException on an empty responseData, ending the flow
            // before anything is emitted.
            collector.emit(response.apiKey to response.responseData.first()) // Pair 객체 전달
        }
}
