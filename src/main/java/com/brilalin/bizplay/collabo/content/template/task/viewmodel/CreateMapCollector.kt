/*
 * Checks each ResponseColabo2CommtC101 with the view model's isResponseError and forwards its
 * apiKey, paired with the first responseData entry, to the wrapped collector. On an error result
 * it throws IllegalStateException carrying resultMsg instead.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101.ResponseColabo2CommtC101Data

import kotlinx.coroutines.flow.FlowCollector

internal class CreateMapCollector(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtC101Data>>,
    private val model: WriteTaskViewModel
) : FlowCollector<ResponseColabo2CommtC101> {

    override suspend fun emit(value: ResponseColabo2CommtC101) {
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
