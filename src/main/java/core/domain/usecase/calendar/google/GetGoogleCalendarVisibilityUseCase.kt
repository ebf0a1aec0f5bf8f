/*
 * Returns the ids of Google calendars the cache repository marks as visible, copied into a new
 * list by toList().
 */
package core.domain.usecase.calendar.google

import core.domain.repository.GoogleCalendarCacheRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class GetGoogleCalendarVisibilityUseCase @Inject constructor(
    private val googleCalendarCacheRepository: GoogleCalendarCacheRepository,
) {
    suspend operator fun invoke(): List<String> {
        return googleCalendarCacheRepository.getVisibleCalendarIds().toList()
    }
}
