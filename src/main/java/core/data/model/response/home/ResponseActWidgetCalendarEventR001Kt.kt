/*
 * Maps each calendar event record to a HomeScheduleData in list order, copying fields directly.
 * The one exception is the attendance status, which is parsed into an enum.
 */
package core.data.model.response.home

import core.model.home.HomeScheduleData
import core.model.home.HomeScheduleData.ScheduleAttendanceStatus

internal fun ResponseActWidgetCalendarEventR001.toDomain(): List<HomeScheduleData> {
    return eventRec.map { 
        // valueOf needs the exact constant name and throws on anything else. An unknown or
        // differently cased status therefore becomes UNSELECTED and does not abort mapping the
        // whole list.
        val attendanceStatus: ScheduleAttendanceStatus = try {
            ScheduleAttendanceStatus.valueOf(it.attendanceStatus)
        } catch (e: Throwable) {
            ScheduleAttendanceStatus.UNSELECTED
        }
        
        // The first argument is passed positionally as false for every event.
        HomeScheduleData(
            false,
            eventSrno = it.eventSrno,
            colaboSrno = it.colaboSrno,
            colaboCommtSrno = it.colaboCommtSrno,
            eventName = it.eventName,
            eventStartDttm = it.eventStartDttm,
            eventFinishDttm = it.eventFinishDttm,
            eventColor = it.eventColor,
            calendarSrno = it.calendarSrno,
            allDayYn = it.allDayYn,
            attendanceStatus = attendanceStatus,
            privateYn = it.privateYn
        )
    }
}
