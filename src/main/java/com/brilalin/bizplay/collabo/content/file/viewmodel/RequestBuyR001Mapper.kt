/*
 * Unwraps each buy response for a downstream collector after the view model checks its result.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

class RequestBuyR001Mapper(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val model: ProjectFileListViewModel,
): FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        value.apply {
            // If the view model judges the response an error, the flow ends with an exception
            // carrying resultMsg, and nothing is emitted.
            if (model.isResponseError(resultCd, resultMsg, debug)) {
                throw IllegalStateException(resultMsg)
            }
            // Only the first payload element is passed on, and first() throws when respData is
            // empty.
            collector.emit(respData.first())
        }
    }
}
