package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

// Fails the flow on an error response, otherwise emits the first entry's vcSrno downstream.
class RequestSaehaVcSrnoMapCollector(private val collector :FlowCollector<String>, private val viewModel: VideoViewModel) : FlowCollector<ResponseSaehaC001> {
    override suspend fun emit(value: ResponseSaehaC001) {
        if(viewModel.isResponseError(value.resultCd , value.resultMsg))
        {
            // The server message is dropped; only this fixed text reaches the error handler.
            throw IllegalStateException("Check failed.")
        }
        // Throws NoSuchElementException on an empty list; only the first entry counts.
        val vcSrno = value.respData.first().vcSrno
        collector.emit(vcSrno)
    }
}
