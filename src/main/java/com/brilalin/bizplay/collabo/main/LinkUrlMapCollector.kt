/*
 * Unwraps a link URL response. An error result aborts the flow with its message; otherwise the
 * first entry's linkUrl is forwarded downstream.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.ResponseLinkUrl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow Error 시 Exception Emit
 */
internal class LinkUrlMapCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: MainViewModel) : FlowCollector<ResponseLinkUrl> {

    override suspend fun emit(value: ResponseLinkUrl) {
        // error() throws an IllegalStateException carrying resultMsg, which ends collection of the
        // flow.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg))
            error(value.resultMsg.toString())
        else
            collector.emit(value.respData[0].linkUrl)
    }
}
