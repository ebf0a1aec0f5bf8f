/*
 * Checks each account-data response with the view model's isResponseError test on its code,
 * message and debug fields, throwing with the result message when it fails, so the error reaches
 * the collecting coroutine.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.BaseResponseK

import core.model.ResponseColabo2BuyR001

import kotlinx.coroutines.flow.FlowCollector

internal class InitAccountDataMapCollector(
    private val collector: FlowCollector<ResponseColabo2BuyR001>,
    private val model : MainViewModel
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        with(model) {
            with(value) {
                if(isResponseError(resultCd, resultMsg, debug)) {
                    throw IllegalStateException(resultMsg.toString())
                }
            }
        }
        // This line runs only after the check passes; an empty respData makes first() throw.
        collector.emit(value.respData.first())
    }
}
