/*
 * Loads a single calendar event for the given detail parameters, routing the request to the Google
 * calendar repository or the default one. The injected IO dispatcher is passed to the base use
 * case.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.repository.GoogleCalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetCalendarEventUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<FlowCalendarDetailEventParams, FlowCalendarEventEntity>(mappingUpStreamDispatcher) {
    /**
     * The routing flag is read from the detail params, not from an event entity. The
     * FlowCalendarEventEntity flow is returned as the chosen repository produces it, with no
     * merging or fallback between the two sources.
     */
    override suspend fun buildUseCase(params: FlowCalendarDetailEventParams): Flow<FlowCalendarEventEntity> =
        if (params.isGoogle) {
            googleCalendarRepository.getCalendarEvent(params)
        } else {
            calendarRepository.getCalendarEvent(params)
        }
}
