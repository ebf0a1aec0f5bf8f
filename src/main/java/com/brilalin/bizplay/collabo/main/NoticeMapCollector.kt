/*
 * Unwraps a notice response for the downstream collector. An error result throws with its message;
 * otherwise the first respData entry is emitted.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.ResponseColabo2AdmR002
import com.brilalin.bizplay.collabo.main.data.ResponseColabo2AdmR002Data
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeMapCollector(
    private val collector: FlowCollector<ResponseColabo2AdmR002Data>,
    private val viewModel: MainViewModel) : FlowCollector<ResponseColabo2AdmR002> {

    override suspend fun emit(value: ResponseColabo2AdmR002) {
        // The debug value is passed to the error check as well. If respData is empty, first()
        // throws a NoSuchElementException.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug))
            error(value.resultMsg.toString())
        else
            collector.emit(value.respData.first())
    }
}
