/*
 * Builds a cold flow that emits one calendar-list entity with an empty personal list, then
 * completes.
 */
package core.data.repository

import core.model.calendar.FlowCalendarListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun calendarListFlow(): Flow<FlowCalendarListEntity> =
    flow {
        emit(FlowCalendarListEntity(personalList = emptyList()))
    }
