/*
 * Exposes the repository's paged attendee search as an operator call, passing the query string
 * straight through and returning the repository's PagingData flow unchanged.
 */
package core.domain.usecase.attendee

import androidx.paging.PagingData
import core.domain.repository.AttendeeRepository
import core.model.attendee.AttendeeEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetAttendeesUseCase @Inject constructor(
    private val attendeeRepository: AttendeeRepository
) {
    operator fun invoke(query: String): Flow<PagingData<AttendeeEntity>> =
        attendeeRepository.getAttendees(query)
}
