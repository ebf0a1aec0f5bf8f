package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each response in `VideoViewModel.requestZoomTokenU001(...)` to its first data item,
 * failing when the response reports an error.
 */
private class ZoomTokenResponseMapper(
    private val collector: FlowCollector<ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data>,
    private val viewModel: VideoViewModel,
) : FlowCollector<ResponseColaboZoomTokenU001> {
    override suspend fun emit(response: ResponseColaboZoomTokenU001) {
        // An error response throws and ends the flow, with resultMsg as the exception message.
        if (viewModel.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            throw IllegalStateException(
                response.resultMsg.toString()
            )
        }
        // Only the first data item is passed on; an empty respData throws an index error.
        collector.emit(response.respData[0])
    }
}
