/*
 * Google calendar operations shaped like the event calls of CalendarRepository, plus an account
 * email lookup, a people search by query, the home schedule list and database deletion. Only
 * getEmail, deleteDatabase and the suspend members return plain values; the other calls return
 * Flows.
 */
package core.domain.repository

import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.home.HomeScheduleData
import kotlinx.coroutines.flow.Flow

interface GoogleCalendarRepository {
    suspend fun getEmail(): String

    fun getCalendarPeople(query: String): Flow<List<AttendeeEntity>>

    fun deleteCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<Unit>

    fun updateCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<FlowCalendarDetailEventParams>

    fun createCalendarEvent(eventEntity: FlowCalendarEventEntity): Flow<String>

    fun getCalendarEvent(params: FlowCalendarDetailEventParams): Flow<FlowCalendarEventEntity>

    fun getHomeCalendarEventList(): Flow<List<HomeScheduleData>>

    fun getCalendarList(): Flow<FlowCalendarListEntity>

    /**
     * Takes the calendar id, event id and status as raw strings rather than as an event entity.
     */
    fun updateAttendanceStatus(calendarId: String, eventId: String, status: String): Flow<Unit>

    suspend fun deleteDatabase()
}
