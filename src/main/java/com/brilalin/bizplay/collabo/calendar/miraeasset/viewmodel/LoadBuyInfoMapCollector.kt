/*
 * Unwraps each buy-info response by passing on the first respData item, or throws when the view
 * model marks the response as an error.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

internal class LoadBuyInfoMapCollector(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val viewModel: WriteCalendarEventViewModel
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg)) {
            throw IllegalStateException(value.resultMsg.toString())
        } else {
            // If respData is empty, first() throws, which also ends the collection.
            collector.emit(value.respData.first())
        }
    }
}
