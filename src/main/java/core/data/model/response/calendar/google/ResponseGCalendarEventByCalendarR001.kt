/*
 * Maps each event of a Google calendar response to a home schedule item, taking a "default" color
 * from the stored local calendars and the attendance status from the user's own attendee entry.
 */
package core.data.model.response.calendar.google

import core.data.local.dao.entity.GoogleCalendarEntity
import core.model.home.HomeScheduleData

fun ResponseGCalendarEventByCalendarR001.toHomeDomain(
    email: String,
    localCalendars: List<GoogleCalendarEntity>
): List<core.model.home.HomeScheduleData> = events.map {
    core.model.home.HomeScheduleData(
        isGoogle = true,
        eventSrno = it.eventId,
        eventName = it.eventName,
        eventStartDttm = it.eventStartDttm,
        eventFinishDttm = it.eventFinishDttm,
        eventColor = if (it.color == "default") {
            // A calendar with no local match keeps the literal "default", and any "#" is stripped
            // afterwards.
            localCalendars.find { element -> element.calendarId == it.calendarId }?.color ?: it.color
        } else {
            it.color
        }.replace("#", ""),
        calendarSrno = it.calendarId,
        allDayYn = it.allDayYn,
        attendanceStatus = runCatching {
            // A missing attendee or an unknown response type makes enumValueOf throw, so
            // runCatching yields UNSELECTED.
            it.attendees
                .find { element -> element.email == email }?.responseType.orEmpty().let { value ->
                    enumValueOf<HomeScheduleData.ScheduleAttendanceStatus>(value)
                }
        }.getOrDefault(HomeScheduleData.ScheduleAttendanceStatus.UNSELECTED),
    )
}
