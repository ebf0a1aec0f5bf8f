/*
 * Adapts the status-change response stream: each response is checked by the view model, an error
 * result stops collection with an exception carrying the result code, and otherwise the payload
 * goes downstream.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.ResponseInttStatusU001
import kotlinx.coroutines.flow.FlowCollector

internal class DowngradeStatusCollector(
    private val collector: FlowCollector<Any?>,
    private val model: MainViewModel
) : FlowCollector<ResponseInttStatusU001> {
    override suspend fun emit(value: ResponseInttStatusU001) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException("${value.resultCd}")
        }
        collector.emit(value.respData)
    }
}
