/*
 * Emits one empty HomeScheduleData list to the collector and does not use the given throwable.
 */
package core.data.repository

import core.model.home.HomeScheduleData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitEmptyCalendarEventsOnError(
    collector: FlowCollector<List<HomeScheduleData>>,
    e: Throwable
) = collector.emit(emptyList())
