/*
 * Answers any calendar-people error by emitting an empty attendee list to the collector.
 */
package core.data.repository

import core.model.attendee.AttendeeEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<AttendeeEntity>>.handleCalendarPeopleError(error: Throwable) {
    emit(emptyList())
}
