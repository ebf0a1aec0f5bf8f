/*
 * Forwards a String parameter to the default calendar repository and returns its time-zone list
 * flow unchanged. The injected IO dispatcher is passed to the base use case.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.calendar.TimeZoneEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetCalendarTimeZoneUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<String, List<TimeZoneEntity>>(mappingUpStreamDispatcher) {
    /**
     * The string is passed through with no check, so an empty value reaches the repository as-is.
     */
    override suspend fun buildUseCase(params: String): Flow<List<TimeZoneEntity>> =
        calendarRepository.getCalendarTimeZone(params)
}
