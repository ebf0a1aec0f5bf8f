/*
 * Unwraps each calendar response for a downstream collector. A response that the view model
 * reports as an error stops the flow. Otherwise only the first respData entry is passed on.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import core.data.model.response.ResponseActGetEwsCalendar
import core.model.ResponseActGetEwsCalendarData
import kotlinx.coroutines.flow.FlowCollector

internal class LoadEwsCalendarRecMapCollector(
    private val collector: FlowCollector<ResponseActGetEwsCalendarData?>,
    private val model: CalendarEventViewModel
) : FlowCollector<ResponseActGetEwsCalendar?> {


    override suspend fun emit(value: ResponseActGetEwsCalendar?) {
        val response = value as ResponseActGetEwsCalendar
        // Throwing here ends collection of the whole flow, with resultMsg as the exception
        // message.
        if (model.isResponseError(response.resultCd,response.resultMsg,response.debug)) throw IllegalStateException(response.resultMsg.toString())
        // A null respData emits null downstream instead of failing.
        val data = response.respData?.first()
        collector.emit(data)
    }
}
