/*
 * Emits a single empty list of HomeScheduleData to the given collector.
 */
package core.data.repository

import core.model.home.HomeScheduleData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitEmptyCalendarEvents(collector: FlowCollector<List<HomeScheduleData>>) =
    collector.emit(emptyList())
