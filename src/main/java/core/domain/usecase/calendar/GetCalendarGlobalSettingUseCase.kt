/*
 * Returns the default calendar repository's global-setting flow as-is. The injected IO dispatcher
 * is passed to the base use case.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.usecase.base.BaseUseCase
import core.model.calendar.FlowCalendarGlobalSettingEntity
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetCalendarGlobalSettingUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, FlowCalendarGlobalSettingEntity>(mappingUpStreamDispatcher) {
    /**
     * The Unit parameter carries nothing and is ignored. The Google repository is never consulted
     * for this setting.
     */
    override suspend fun buildUseCase(params: Unit): Flow<FlowCalendarGlobalSettingEntity> =
        calendarRepository.getCalendarGlobalSetting()
}
