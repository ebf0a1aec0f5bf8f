/*
 * Validates each ResponseColabo2CommtU101 with the view model's isResponseError, then passes its
 * apiKey and first responseData entry as a pair to the wrapped collector. This pair is the input
 * type ModifyUpdate takes. An error result throws IllegalStateException with resultMsg.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101.ResponseColabo2CommtU101Data

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyMapCollector(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtU101Data>>,
    private val model: WriteTaskViewModel
) : FlowCollector<ResponseColabo2CommtU101> {

    override suspend fun emit(value: ResponseColabo2CommtU101) {
        if(model.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
                debug = value.debug,
            )) {
            // Throwing ends collection before the wrapped collector sees this value.
            throw IllegalStateException(value.resultMsg)
        }
        // first() throws if responseData is empty.
        collector.emit(Pair(value.apiKey, value.responseData.first()))
    }
}
