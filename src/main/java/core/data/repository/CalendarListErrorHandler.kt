/*
 * Answers any calendar-list error by emitting one entity whose personal list is empty.
 */
package core.data.repository

import core.model.calendar.FlowCalendarListEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FlowCalendarListEntity>.handleCalendarListError(error: Throwable) {
    emit(FlowCalendarListEntity(personalList = emptyList()))
}
