/*
 * Validates a calendar detail response and emits the first calendar entry with a non-empty record,
 * mapped, to the downstream collector, or throws when the view model flags an error.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.remote.dto.calendar.ResponseActGetCalendarPlus
import com.data.remote.dto.calendar.mapper
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import kotlinx.coroutines.flow.FlowCollector

private class LoadCalendarPlusDetailMapCollector(
    private val collector: FlowCollector<CalendarItem?>,
    private val model : CalendarEventViewModel
) : FlowCollector<ResponseActGetCalendarPlus> {
    override suspend fun emit(value: ResponseActGetCalendarPlus) {
        val data =value
        val resultCode = data.resultCd ?: ""
        val resultMsg = data.resultMsg ?: ""
        if (model.isResponseError(resultCode, resultMsg)) {
            // The thrown Throwable carries the result code as its message, not the result message.
            throw Throwable(resultCode)
        }

        val result =
            data.respData?.first()?.calendarList?.first {
                it.calendarRec.isNullOrEmpty().not()
            }?.mapper()
        collector.emit(result)
    }
}
