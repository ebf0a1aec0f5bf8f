/*
 * Saves an edited calendar event through either the Google or the in-app calendar repository,
 * picked by the entity's isGoogle flag, and returns that repository's flow of the event's detail
 * parameters. The entity goes to both repositories unchanged, so any conversion happens there.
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

/**
 * The IO-qualified dispatcher is only handed to BaseUseCase; this class never uses it itself.
 */
@ViewModelScoped
class UpdateCalendarEventUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<FlowCalendarEventEntity, FlowCalendarDetailEventParams>(mappingUpStreamDispatcher) {
    override suspend fun buildUseCase(params: FlowCalendarEventEntity): Flow<FlowCalendarDetailEventParams> =
        if(params.isGoogle) googleCalendarRepository.updateCalendarEvent(params)
        else calendarRepository.updateCalendarEvent(params)
}
