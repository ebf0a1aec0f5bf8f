/*
 * Looks up people matching a search query through the Google calendar repository, taking only the
 * first list its flow emits.
 */
package core.domain.usecase.calendar.google

import core.domain.repository.GoogleCalendarRepository
import core.model.attendee.AttendeeEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@ViewModelScoped
class GetGoogleCalendarPeopleUseCase @Inject constructor(
    private val googleCalendarRepository: GoogleCalendarRepository,
) {
    suspend operator fun invoke(query: String): List<AttendeeEntity> {
        // An empty flow makes firstOrNull return null, which becomes an empty list, so callers
        // never get null.
        return googleCalendarRepository.getCalendarPeople(query).firstOrNull() ?: listOf()
    }
}
