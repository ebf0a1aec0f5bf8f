/*
 * Checks each R001 Webex token response with the view model's error test and throws on failure. A
 * good response forwards only its first data item downstream.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class VideoViewModelRequestWebExTokenR001Collector<T>(
    private val collector: FlowCollector<ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data>,
    private val model: VideoViewModel
) : FlowCollector<ResponseColaboWebexTokenR001> {

    override suspend fun emit(value: ResponseColaboWebexTokenR001) {

        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg)
        }
        // An empty respData makes this index throw.
        collector.emit(value.respData[0])
    }
}
