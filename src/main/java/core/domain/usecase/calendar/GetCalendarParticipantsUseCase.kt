/*
 * Returns the default calendar repository's participant list flow unchanged. The injected IO
 * dispatcher is passed to the base use case.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.attendee.AttendeeEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetCalendarParticipantsUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, List<AttendeeEntity>>(mappingUpStreamDispatcher) {
    /**
     * The Unit parameter is ignored. Participants come only from the default repository, never
     * from the Google one.
     */
    override suspend fun buildUseCase(params: Unit): Flow<List<AttendeeEntity>> =
        calendarRepository.getCalendarParticipants()
}
