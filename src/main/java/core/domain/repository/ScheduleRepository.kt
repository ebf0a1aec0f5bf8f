/*
 * Single-call contract that sends a ScheduleAttendanceStatus update and completes with Unit.
 */
package core.domain.repository

import core.model.schedule.ScheduleAttendanceStatus
import kotlinx.coroutines.flow.Flow

interface ScheduleRepository {
    fun updateAttendanceStatus(attendanceStatus: ScheduleAttendanceStatus): Flow<Unit>
}
