/*
 * Publishes the first calendar entry of an EWS response, mapped, as the view model's item, then
 * clears the loading flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapper
import core.model.ResponseActGetEwsCalendarData
import kotlinx.coroutines.flow.FlowCollector

private class EwsCalendarRecCollector(
    private val model: CalendarEventViewModel
) : FlowCollector<ResponseActGetEwsCalendarData?> {
    override suspend fun emit(value: ResponseActGetEwsCalendarData?) {
        // A null response or list leaves the item null.
        model._calendarItem.value =
            value?.calendarList?.first()
                ?.mapper()
        model.loading.value = false

    }
}
