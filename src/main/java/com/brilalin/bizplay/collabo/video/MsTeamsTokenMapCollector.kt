package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

// Fails the flow on an error response, otherwise emits Unit downstream.
class MsTeamsTokenMapCollector(private val collector :FlowCollector<Unit>, private val viewModel: VideoViewModel) : FlowCollector<ResponseColaboMsTeamsTokenU001> {
    override suspend fun emit(value: ResponseColaboMsTeamsTokenU001) {
        // An error response throws here, so downstream never sees Unit and the flow's error
        // handler runs instead.
        if(viewModel.isResponseError(value.resultCd , value.resultMsg , value.debug))
        {
            // A null result message becomes the text "null".
            throw IllegalStateException(value.resultMsg.toString())
        }
        collector.emit(Unit)
    }
}
