/*
 * Unwraps each base response of the plan policy request, asking the view model whether it is an
 * error; an error fails the flow with an exception carrying the debug info, otherwise the first
 * response data item goes downstream.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

/**
 * [WriteTaskViewModel.checkBuyR001]
 * 파일 확장자 제한, 적재량 제한 관련 요금제 정책 정보 요청
 */
class CheckBuyR001Collector(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val model: WriteTaskViewModel
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {

    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        if (model.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
                debug = value.debug,
            )
        ) {
            // Throwing aborts the upstream collect and propagates out of the flow, so no data is
            // emitted for this response.
            throw IllegalStateException(value.debug.toString())
        } else {
            // Only the first item is passed on; an empty respData makes first() throw
            // NoSuchElementException.
            collector.emit(value.respData.first())
        }
    }
}
