/*
 * Acts as a flow collector that unpacks each emitted string and boolean pair into the adapter's
 * onGoogleCalendarCheckedChange callback.
 */
package com.dorroro.calendar.main.adapter

import kotlinx.coroutines.flow.FlowCollector

class FlowCalendarMenuAdapterCallbackCollector(private val adapter: FlowCalendarMenuAdapter) :
    FlowCollector<Pair<String, Boolean>> {
    override suspend fun emit(value: Pair<String, Boolean>) {
        adapter.onGoogleCalendarCheckedChange.invoke(value.first, value.second)
    }
}
