/*
 * Turns each SaehaC001 response into the vcSrno of its first respData entry and emits it
 * downstream. It throws instead on a wrong type, a reported error or empty respData.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.video.ResponseSaehaC001
import kotlinx.coroutines.flow.FlowCollector

class SaehaC001Mapper<T>(
    private val collector: FlowCollector<String>,
    private val viewModel: WriteCalendarEventViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ResponseSaehaC001
        check(!viewModel.isResponseError(response.resultCd, response.resultMsg))
        collector.emit(response.respData.first().vcSrno)
    }
}
