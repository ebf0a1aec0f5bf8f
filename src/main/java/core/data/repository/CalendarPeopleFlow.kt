/*
 * Builds a cold flow that emits one empty attendee list and completes.
 */
package core.data.repository

import core.model.attendee.AttendeeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun calendarPeopleFlow(): Flow<List<AttendeeEntity>> =
    flow {
        emit(emptyList())
    }
