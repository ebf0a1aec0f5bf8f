/*
 * Stores the visibility of in-app calendars by handing the whole list of visibility entities to
 * the calendar repository in one setCalendarVisibility call, and returns its flow.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.calendar.FlowCalendarVisibilityEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateCalendarVisibilityUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<List<FlowCalendarVisibilityEntity>, Unit>(mappingUpStreamDispatcher) {
    /**
     * The list is forwarded unchanged; an empty list or duplicate entries reach the repository as
     * given, since nothing here filters them.
     */
    override suspend fun buildUseCase(params: List<FlowCalendarVisibilityEntity>): Flow<Unit> =
        calendarRepository.setCalendarVisibility(params)
}
