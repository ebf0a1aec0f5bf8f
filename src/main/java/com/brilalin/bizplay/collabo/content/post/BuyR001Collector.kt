/*
 * Unwraps each wrapped purchase-status response for a downstream collector. A response that the
 * view model flags as an error is turned into a thrown exception, which ends collection.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

internal class BuyR001Collector(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val model: EditPost3ViewModel
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        with(value) {
            if (model.isResponseError(this.resultCd, this.resultMsg, this.debug)) {
                error(this.resultMsg.toString()) //예외처리
            }
            // Only the first respData element is forwarded, and an empty list throws
            // NoSuchElementException.
            collector.emit(value.respData.first())
        }
    }
}
