/*
 * Clears the general cache, then the Google Calendar cache, in one suspend call.
 */
package core.domain.usecase

import core.domain.repository.CacheRepository
import core.domain.repository.GoogleCalendarCacheRepository
import javax.inject.Inject

class ClearCacheUseCase @Inject constructor(
	private val cacheRepository: CacheRepository,
	private val googleCalendarCacheRepository: GoogleCalendarCacheRepository
) {
	suspend operator fun invoke() {
		cacheRepository.clear()
		// Reached only if the first clear returns without throwing.
		googleCalendarCacheRepository.clear()
	}
}
