/*
 * Unwraps each BuyR001 response envelope and passes only its first data record downstream.
 */
package com.brilalin.bizplay.collabo.content.template.task

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.flow.FlowCollector

class Editor3PostViewModelGetBuyR001Collector(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val viewModel: Editor3PostViewModel
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        val r = value
        // check throws IllegalStateException when the view model flags the result as an error, so
        // nothing is emitted.
        check(!viewModel.isResponseError(r.resultCd, r.resultMsg, r.debug))
        // first() throws NoSuchElementException if respData is empty.
        val v = r.respData.first()
        collector.emit(v)
    }
}
