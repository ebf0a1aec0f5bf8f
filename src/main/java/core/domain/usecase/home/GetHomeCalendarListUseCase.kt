/*
 * Builds the home schedule list, adding Google Calendar events only when the feature deploy list
 * enables them, and takes the first emitted list; on an error from the schedule or calendar flows
 * it calls onError and returns an empty list.
 */
package core.domain.usecase.home

import core.domain.repository.FuncDeployListRepository
import core.domain.repository.GoogleCalendarRepository
import core.domain.repository.HomeRepository
import core.model.home.HomeScheduleData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.zip

/**
 * 홈 화면 HomeScheduleData
 */
class GetHomeCalendarListUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    private val funcDeployListRepository: FuncDeployListRepository
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): List<HomeScheduleData> {
        // Enabled means the GOOGLE_CALENDAR entry is non-empty.
        val isEnabledGoogleCalendar =
            funcDeployListRepository.getFuncDeployList(true).GOOGLE_CALENDAR.isNotEmpty()

        return if (isEnabledGoogleCalendar) {
            // zip pairs first emissions, so schedule entries come before calendar events; a
            // failure in either flow discards both.
            homeRepository.getScheduleList().zip(
                googleCalendarRepository.getHomeCalendarEventList(),
            ) { scheduleData, homeEvent ->
                scheduleData + homeEvent
            }.catch { e ->
                onError(e)
                emit(listOf())
            }.first()
        } else {
            homeRepository.getScheduleList()
                .catch { e ->
                    onError(e)
                    emit(listOf())
                }.first()
        }
    }
}
