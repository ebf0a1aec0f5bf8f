/*
 * Deletes a calendar event through either the Google calendar repository or the default one,
 * chosen by the event's isGoogle flag. The injected IO dispatcher goes to the base use case.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.repository.GoogleCalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.calendar.FlowCalendarEventEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class DeleteCalendarEventUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<FlowCalendarEventEntity, Unit>(mappingUpStreamDispatcher) {
    /**
     * The Unit flow comes unchanged from the chosen repository. The same entity type and flag
     * drive creation, so an event is deleted through the repository that created it.
     */
    override suspend fun buildUseCase(params: FlowCalendarEventEntity): Flow<Unit> =
        if (params.isGoogle) {
            googleCalendarRepository.deleteCalendarEvent(params)
        } else {
            calendarRepository.deleteCalendarEvent(params)
        }
}
