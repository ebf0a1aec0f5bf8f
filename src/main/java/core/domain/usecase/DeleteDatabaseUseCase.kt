/*
 * Deletes the Google Calendar repository's database; Singleton scope gives one shared instance per
 * component.
 */
package core.domain.usecase

import core.domain.repository.GoogleCalendarRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteDatabaseUseCase @Inject constructor(
	private val googleCalendarRepository: GoogleCalendarRepository
) {
	suspend operator fun invoke() {
		googleCalendarRepository.deleteDatabase()
	}
}
