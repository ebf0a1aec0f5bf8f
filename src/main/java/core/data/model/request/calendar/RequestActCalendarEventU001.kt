package core.data.model.request.calendar

import com.brilalin.sws.comm.util.orZero

import core.data.model.request.calendar.RequestActCalendarEventU001.Attendance
import core.data.model.request.calendar.RequestActCalendarEventU001.RepeatEvent
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity

fun AttendeeEntity.toU001DataModel(): Attendance {
    return Attendance(
        email = info,
        crudType = type.name
    )
}

fun FlowCalendarEventEntity.Repeat.toU001DataModel(): RepeatEvent {
    val period = period.orZero().toString()
    val type = type
    // A zero or negative count is sent as an empty string.
    val count = if (count > 0) count.toString() else ""
    // Only days mapped to true are kept, comma-joined in map order.
    val day = days.filter { it.value }.keys.joinToString(",")
    val endDttm = endDateTime
    // Empty srno with a type gives "C", srno plus type gives "U", and an empty type always gives
    // "D".
    val crudType = if (srno.isEmpty() && type.isNotEmpty()) "C" else if (srno.isNotEmpty() && type.isNotEmpty()) "U" else "D"
    return RepeatEvent(period, type, count, day, endDttm, crudType)
}

fun FlowCalendarEventEntity.Notification.toU001DataModel(): RequestActCalendarEventU001.Notification {
    return RequestActCalendarEventU001.Notification(
        alarmSrno = srno,
        alarmBatchType = "ALARM",
        alarmMinute = minute.toString()
    )
}

fun FlowCalendarEventEntity.File.toU001DataModel(isDeletedFile: Boolean): RequestActCalendarEventU001.File {
    return RequestActCalendarEventU001.File(
        gigaFileSrno = atchSrno,
        gigaFileKey = if(isDeletedFile) null else randKey
    )
}
