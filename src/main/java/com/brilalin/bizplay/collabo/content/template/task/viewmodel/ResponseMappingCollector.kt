/*
 * Validates each modify response with the view model's isResponseError, then passes its apiKey and
 * first data item downstream.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

// Maps a modify response to (apiKey, first response item), failing on an error response
class ResponseMappingCollector(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtU101.ResponseColabo2CommtU101Data>>,
    private val viewModel: WriteTask3ViewModel,
) : FlowCollector<ResponseColabo2CommtU101> {
    override suspend fun emit(value: ResponseColabo2CommtU101) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // The exception propagates out of emit, so nothing is forwarded for this response.
            throw IllegalStateException(value.resultMsg.toString())
        }
        // first() throws if responseData is empty.
        collector.emit(value.apiKey to value.responseData.first())
    }
}
