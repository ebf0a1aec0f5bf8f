/*
 * Splits a map of calendar id to visibility flag into the ids switched on and the ids switched
 * off. It then adds the first group to the cached visible ids and removes the second.
 */
package core.domain.usecase.calendar.google

import core.domain.repository.GoogleCalendarCacheRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class UpdateGoogleCalendarVisibilityUseCase @Inject constructor(
    private val googleCalendarCacheRepository: GoogleCalendarCacheRepository,
) {
    suspend operator fun invoke(visibleMap: Map<String, Boolean>) {
        val visibles = visibleMap.filter { it.value }.keys.toList()
        val invisibles = visibleMap.filter { !it.value }.keys.toList()

        // Ids absent from the map are neither added nor removed, so their cached state stays as it
        // was.
        googleCalendarCacheRepository.putVisibleCalendarIds(visibles)
        googleCalendarCacheRepository.removeVisibleCalendarIds(invisibles)
    }
}
