/*
 * Checks each R001 response with the view model and sends its data onward, failing the flow when
 * an error is flagged.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class MsTeamsTokenR001MapCollector(
    private val collector: FlowCollector<ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data>,
    private val viewModel: VideoViewModel
) : FlowCollector<ResponseColaboMsteamsTokenR001> {

    override suspend fun emit(response: ResponseColaboMsteamsTokenR001) {
        if (viewModel.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            // The result message becomes the exception text; if that message is null, the text is
            // "null".
            throw IllegalStateException(response.resultMsg.toString())
        }
        // Only the first entry of the response data is passed on
        collector.emit(response.respData[0])
    }
}
