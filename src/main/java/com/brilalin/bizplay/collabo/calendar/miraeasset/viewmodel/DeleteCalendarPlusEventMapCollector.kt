/*
 * Checks each delete response and turns it into a Unit signal for the downstream collector, or
 * into an exception when the view model flags the result as an error.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.remote.dto.calendar.ResponseActDeleteCalendarPlus
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

private class DeleteCalendarPlusEventMapCollector(
    private val collector: FlowCollector<Unit>,
    private val model: CalendarEventViewModel
) : FlowCollector<ResponseActDeleteCalendarPlus> {
    override suspend fun emit(value: ResponseActDeleteCalendarPlus) {
        // A null code or message becomes an empty string before the error check.
        val resultCode = value.resultCd ?: ""
        val resultMsg = value.resultMsg ?: ""
        PrintLog.printSingleLog("dbg","deleteCalendarPlusEvent map :$value")
        if (model.isResponseError(resultCode, resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg ?: "")
        }
        collector.emit(Unit)
    }

}
