/*
 * Declares calendar operations that each return a Flow, so callers get results by collecting it
 * rather than by a suspend call. Event changes take a whole FlowCalendarEventEntity: creation
 * yields a String, while deletion and attendance changes yield Unit. Global settings and calendar
 * visibility are also written through Flow-returning calls.
 */
package core.domain.repository

import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.FlowCalendarGlobalSettingEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.calendar.FlowCalendarVisibilityEntity
import core.model.calendar.TimeZoneEntity
import kotlinx.coroutines.flow.Flow

interface CalendarRepository {
    fun getCalendarParticipants(): Flow<List<AttendeeEntity>>

    fun deleteCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<Unit>

    /**
     * Returns the same params type that getCalendarEvent accepts, so the result can be passed
     * straight back to reload the updated event.
     */
    fun updateCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<FlowCalendarDetailEventParams>

    fun createCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<String>

    fun getCalendarEvent(params: FlowCalendarDetailEventParams): Flow<FlowCalendarEventEntity>

    fun getCalendarList(): Flow<FlowCalendarListEntity>

    fun updateAttendanceStatus(eventEntity: FlowCalendarEventEntity): Flow<Unit>

    fun getCalendarGlobalSetting(): Flow<FlowCalendarGlobalSettingEntity>

    /**
     * The global setting is written as a single pair of strings.
     */
    fun setCalendarGlobalSetting(typeValue: Pair<String, String>): Flow<Unit>

    fun setCalendarVisibility(visibilityRec: List<FlowCalendarVisibilityEntity>): Flow<Unit>

    /**
     * 언어 코드를 바탕으로 시간대 목록을 가져옴.
     */
    fun getCalendarTimeZone(language:String): Flow<List<TimeZoneEntity>>
}
