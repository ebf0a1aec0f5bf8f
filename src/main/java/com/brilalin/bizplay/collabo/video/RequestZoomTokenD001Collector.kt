/*
 * Checks each D001 token response and passes a Unit signal downstream.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class RequestZoomTokenD001Collector(
    private val collector: FlowCollector<Unit>,
    private val model: VideoViewModel
): FlowCollector<ResponseColaboZoomTokenD001> {
    override suspend fun emit(value: ResponseColaboZoomTokenD001) {
        // An error result throws IllegalStateException with its message, so nothing is emitted.
        check(!model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            value.resultMsg.toString()
        }
        collector.emit(Unit)
    }
}
