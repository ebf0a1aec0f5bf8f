/*
 * Checks each D001 response with the view model and, on success, passes only a bare Unit
 * downstream.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class MsTeamsTokenD001MapCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: VideoViewModel
) : FlowCollector<ResponseColaboMsTeamsTokenD001> {

    override suspend fun emit(response: ResponseColaboMsTeamsTokenD001) {
        if (viewModel.isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            // Throwing stops collection, so no Unit is emitted and the error goes to the flow's
            // caller.
            throw IllegalStateException(response.resultMsg.toString())
        }
        collector.emit(Unit)
    }
}
