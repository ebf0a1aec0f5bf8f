/*
 * Replaces a Google calendar event by deleting the previous entity and then creating the current
 * one, in that order.
 */
package core.domain.usecase.calendar

import core.domain.repository.GoogleCalendarRepository
import core.model.calendar.FlowCalendarEventEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

@ViewModelScoped
class RecreateCalendarEventUseCase @Inject constructor(
    private val googleCalendarRepository: GoogleCalendarRepository
) {
    suspend operator fun invoke(
        previousEventEntity: FlowCalendarEventEntity,
        currentEventEntity: FlowCalendarEventEntity,
        onError: (Throwable) -> Unit
    ): String {
        // This waits for the delete flow's first value or completion and discards the result. An
        // exception here is not caught, so it leaves invoke and the create step never runs.
        googleCalendarRepository.deleteCalendarEvent(previousEventEntity).firstOrNull()
        // A creation error goes to onError and ends the flow, so firstOrNull yields null and the
        // caller gets an empty string. The same happens when nothing is emitted.
        return googleCalendarRepository.createCalendarEvent(currentEventEntity)
            .catch { onError(it) }
            .firstOrNull() ?: ""
    }
}
