package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import kotlinx.coroutines.flow.FlowCollector

/**??? ?????? ???????????? ??????*/
class CreateResponseMapper(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
    private val viewModel: WriteScheduleViewModel
) :
    FlowCollector<ResponseColabo2CommtC101> {
    override suspend fun emit(value: ResponseColabo2CommtC101) {
        // A server-side error code becomes an exception, so downstream error handling sees it like
        // a network failure.
        if (viewModel.isResponseError(
                value.resultCd,
                value.resultMsg,
                value.debug
            )
        ) {
            throw IllegalStateException(value.resultMsg.toString())
        }
        // Only the first record is kept; an empty responseData throws NoSuchElementException here.
        collector.emit(value.apiKey to value.responseData.first())
    }
}
