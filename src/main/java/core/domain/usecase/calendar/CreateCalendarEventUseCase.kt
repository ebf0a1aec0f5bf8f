/*
 * Creates a calendar event by handing it to either the Google calendar repository or the default
 * calendar repository, depending on the event's own flag. The injected IO dispatcher is passed to
 * the base use case.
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
class CreateCalendarEventUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<FlowCalendarEventEntity, String>(mappingUpStreamDispatcher) {
    /**
     * Only isGoogle is checked, so an event with it false always goes to the default repository.
     * The String emitted is whatever the chosen repository emits.
     */
    override suspend fun buildUseCase(params: FlowCalendarEventEntity): Flow<String> =
        if (params.isGoogle) {
            googleCalendarRepository.createCalendarEvent(params)
        } else {
            calendarRepository.createCalendarEvent(params)
        }
}
