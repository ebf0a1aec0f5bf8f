/*
 * Writes one global calendar setting by forwarding a pair of strings to the calendar repository's
 * setCalendarGlobalSetting and returning its flow.
 */
package core.domain.usecase.calendar

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.usecase.base.BaseUseCase
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateCalendarGlobalSettingUseCase @Inject constructor(
    private val calendarRepository: CalendarRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Pair<String, String>, Unit>(mappingUpStreamDispatcher) {
    /**
     * The pair is passed as is, with no check on either string, so their meaning and order are
     * whatever setCalendarGlobalSetting expects.
     */
    override suspend fun buildUseCase(params: Pair<String, String>): Flow<Unit> =
        calendarRepository.setCalendarGlobalSetting(params)
}
