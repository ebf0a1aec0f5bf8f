/*
 * Builds the calendar list stream from the default calendar repository and, when a deploy-list
 * entry is non-empty, also from the Google calendar repository. The feature check runs once per
 * buildUseCase call, before anything is collected. The flows are then concatenated in a fixed
 * order.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.repository.FuncDeployListRepository
import core.domain.repository.GoogleCalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.calendar.FlowCalendarListEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenConcat

@ViewModelScoped
class GetCalendarListUseCase @Inject constructor(
    private val funcDeployListRepository: FuncDeployListRepository,
    private val calendarRepository: CalendarRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, FlowCalendarListEntity>(mappingUpStreamDispatcher) {
    override suspend fun buildUseCase(params: Unit): Flow<FlowCalendarListEntity> {
        // The default list always comes first. flattenConcat collects each flow to completion
        // before starting the next, so Google entries are emitted only after it finishes, and
        // never if it fails or never completes.
        val flows = arrayOf(
            calendarRepository.getCalendarList()
        )
        // This suspends for the deploy list before any calendar flow exists, and an exception here
        // propagates out of buildUseCase.
        val funcDeployListEntity = funcDeployListRepository.getFuncDeployList(true)
        // The Google calendar list is only appended when the feature is enabled
        return (
            if (funcDeployListEntity.GOOGLE_CALENDAR.isNotEmpty()) {
                // plus returns a new two-element array and leaves flows unchanged.
                flows.plus(googleCalendarRepository.getCalendarList())
            } else {
                flows
            }
        ).asFlow().flattenConcat()
    }
}
