/*
 * Stores a loaded calendar item in the view model, then clears the loading flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import kotlinx.coroutines.flow.FlowCollector

private class LoadCalendarPlusDetailCollector(
    private val model: CalendarEventViewModel
) : FlowCollector<CalendarItem> {
    override suspend fun emit(value: CalendarItem) {
        model._calendarItem.value = value
        model.loading.value = false
    }
}
