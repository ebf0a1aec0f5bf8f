/*
 * Sits between the C101 create response flow and a downstream collector. Each response is checked
 * with the view model's isResponseError, and only accepted responses go on as a pair of apiKey and
 * the first responseData item.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import kotlinx.coroutines.flow.FlowCollector

/**??? ?????? ???????????? ??????*/



class CreateResponseMapper(
    private val collector: FlowCollector<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>>,
    private val viewModel: WriteSchedule3ViewModel
) : FlowCollector<ResponseColabo2CommtC101> {
    override suspend fun emit(value: ResponseColabo2CommtC101) {
        if (!viewModel.isResponseError(
                value.resultCd,
                value.resultMsg,
                value.debug
            )
        ) {
            // first() throws NoSuchElementException when responseData is empty.
            collector.emit(Pair(value.apiKey, value.responseData.first()))
        } else {
            // Throwing makes an error result fail the collecting flow, with resultMsg as the
            // exception message.
            throw IllegalStateException(value.resultMsg.toString())
        }
    }
}
