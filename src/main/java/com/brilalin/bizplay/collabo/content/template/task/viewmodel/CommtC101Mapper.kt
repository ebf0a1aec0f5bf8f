/*
 * Checks each comment-creation response for an error result and forwards its key with the first
 * data record to the downstream collector, throwing IllegalStateException on error.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

internal class CommtC101Mapper(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
    private val model: WriteTask3ViewModel
) : FlowCollector<ResponseColabo2CommtC101> {
    override suspend fun emit(value: ResponseColabo2CommtC101) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            error("${value.resultMsg}")
        }
        // first() throws if responseData is empty.
        collector.emit(value.apiKey to value.responseData.first())
    }
}
