/*
 * Checks each D001 Webex token response with the view model's error test. A failure throws with
 * the response message, and a success emits Unit downstream.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class VideoViewModelRequestWebexTokenD001Collector<T>(
    private val collector: FlowCollector<Unit>,
    private val model: VideoViewModel
) : FlowCollector<ResponseColaboWebexTokenD001> {

    override suspend fun emit(value: ResponseColaboWebexTokenD001) {

        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg)
        }
        collector.emit(Unit)
    }
}
