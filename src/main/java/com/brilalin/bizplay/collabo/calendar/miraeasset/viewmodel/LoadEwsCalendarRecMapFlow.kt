/*
 * Presents an upstream response flow as a flow of single data items. Each collect call collects
 * the upstream again and routes every response through LoadEwsCalendarRecMapCollector with the
 * same view model.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import core.data.model.response.ResponseActGetEwsCalendar
import core.model.ResponseActGetEwsCalendarData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadEwsCalendarRecMapFlow(
    val flow: Flow<ResponseActGetEwsCalendar>,
    val model: CalendarEventViewModel
): Flow<ResponseActGetEwsCalendarData?> {
    override suspend fun collect(collector: FlowCollector<ResponseActGetEwsCalendarData?>) {
        flow.collect(LoadEwsCalendarRecMapCollector(collector,model))
    }
}
