/*
 * Maps each SaehaU001 response to the vcSrno of its first respData entry and emits that
 * downstream. A wrong type, an error flagged by isResponseError or empty respData throws instead.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.video.ResponseSaehaU001
import kotlinx.coroutines.flow.FlowCollector

class SaehaU001Mapper<T>(
    private val collector: FlowCollector<String>,
    private val viewModel: WriteCalendarEventViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ResponseSaehaU001
        check(!viewModel.isResponseError(response.resultCd, response.resultMsg))
        collector.emit(
            response.respData.first().vcSrno
        )
    }
}
