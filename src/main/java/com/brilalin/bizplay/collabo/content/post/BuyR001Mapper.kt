/*
 * Adapts a flow of wrapped responses into plain buy results by checking each response through the
 * view model, then forwarding its first data item.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.flow.FlowCollector

class BuyR001Mapper(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val viewModel: PostDetailViewModel,
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        // Fails the flow when the response reports an error
        check(
            !viewModel.isResponseError(
                value.resultCd,
                value.resultMsg,
                value.debug
            )
        )
        // Only the first respData item is passed on; an empty list throws NoSuchElementException
        // and fails the flow.
        collector.emit(value.respData.first())
    }
}
