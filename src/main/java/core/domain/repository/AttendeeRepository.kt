/*
 * Contract for searching attendees by keyword, with results paged through PagingData.
 */
package core.domain.repository

import androidx.paging.PagingData
import core.model.attendee.AttendeeEntity
import kotlinx.coroutines.flow.Flow

interface AttendeeRepository {
    fun getAttendees(searchWord: String): Flow<PagingData<AttendeeEntity>>
}
