/*
 * Sends an attendance answer for one calendar event to whichever of three repositories owns that
 * event. Google events go to the Google repository with the status given as a googleValue. Events
 * with both colabo numbers go to the schedule repository with a projectValue. Any other event is
 * handed whole to the calendar repository. Both translated paths parse attendStatus with
 * Enum.valueOf and catch the failure instead of throwing it.
 */
package core.domain.usecase.calendar

import com.brilalin.sws.comm.util.orZero
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.CalendarRepository
import core.domain.repository.GoogleCalendarRepository
import core.domain.repository.ScheduleRepository
import core.domain.usecase.base.BaseUseCase
import core.model.attendee.AttendanceStatus
import core.model.calendar.FlowCalendarEventEntity
import core.model.schedule.ScheduleAttendanceStatus
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateAttendanceStatusUseCase @Inject constructor(
    private val scheduleARepository: ScheduleRepository,
    private val calendarRepository: CalendarRepository,
    private val googleCalendarRepository: GoogleCalendarRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<FlowCalendarEventEntity, Unit>(mappingUpStreamDispatcher) {
    override suspend fun buildUseCase(params: FlowCalendarEventEntity): Flow<Unit> {
        return if(params.isGoogle)
            googleCalendarRepository.updateAttendanceStatus(
                calendarId = params.calendar.srno,
                eventId = params.eventSrno,
                // Unknown or unmapped statuses fall back to PENDING
                status = try {
                    // valueOf needs an exact constant name, so "Pending" throws, becomes null and
                    // ends as PENDING's googleValue; a matched constant whose googleValue is null
                    // falls back the same way.
                    AttendanceStatus.valueOf(params.attendStatus)
                } catch (e: IllegalArgumentException) {
                    null
                }?.googleValue ?: AttendanceStatus.PENDING.googleValue
            )
        else {
            // An event with only one of the two numbers, or with neither, falls through to the
            // calendar repository.
            if(params.colaboSrno.isNotEmpty() && params.colaboCommtSrno.isNotEmpty()) {
                scheduleARepository.updateAttendanceStatus(
                    ScheduleAttendanceStatus(
                        colaboSrno = params.colaboSrno,
                        colaboCommtSrno = params.colaboCommtSrno,
                        status = try {
                            AttendanceStatus.valueOf(params.attendStatus)
                        } catch (e: IllegalArgumentException) {
                            // There is no PENDING fallback here: an unknown name passes null on to
                            // orZero().
                            null
                        }?.projectValue.orZero()
                    )
                )
            } else {
                calendarRepository.updateAttendanceStatus(params)
            }
        }
    }
}
