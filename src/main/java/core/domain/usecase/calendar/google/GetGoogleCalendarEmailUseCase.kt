/*
 * Reads the account email held by the Google calendar repository and returns it, or null when the
 * repository returns null.
 */
package core.domain.usecase.calendar.google

import core.domain.repository.GoogleCalendarRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class GetGoogleCalendarEmailUseCase @Inject constructor(
    private val googleCalendarRepository: GoogleCalendarRepository,
) {
    suspend operator fun invoke(): String? {
        return googleCalendarRepository.getEmail()
    }
}
