/*
 * Flow collector that checks each range-history response through the view model's error test and
 * passes only the first history count of a good response downstream, so each upstream emission
 * yields at most one count.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import com.data.dto.post.ResponseActColaboRangeHstrR001
import kotlinx.coroutines.flow.FlowCollector

internal class PostViewLayoutViewModelRangeHistoryMapCollector(
    private val collector: FlowCollector<ResponseActColaboRangeHstrR001.HistoryCount>,
    private val viewModel: PostViewLayoutViewModel,
) : FlowCollector<ResponseActColaboRangeHstrR001> {

    override suspend fun emit(value: ResponseActColaboRangeHstrR001) {
        // An error response aborts the flow with the server's message
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }

        // first() throws NoSuchElementException on empty respData, which also ends the flow with
        // an error.
        collector.emit(value.respData.first())
    }
}
