/*
 * Maps the attendee, repeat, notification and file parts of an event into the nested types of
 * RequestActCalendarEventC001, mostly as strings.
 */
@file:JvmName("RequestActCalendarEventC001Kt")

package core.data.model.request.calendar

import com.brilalin.sws.comm.util.orZero

import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity

fun AttendeeEntity.toC001DataModel() =
    RequestActCalendarEventC001.Attendance(
        attendanceInfo = info,
        attendanceType = type.name
    )


/**
 * A missing period becomes 0. days keeps only the entries whose value is true and joins their keys
 * with commas, so {A=true, B=false, C=true} gives "A,C".
 */
fun FlowCalendarEventEntity.Repeat.toC001DataModel() =
    RequestActCalendarEventC001.RepeatEvent(
        repeatPeriod = period.orZero().toString(),
        repeatType = type,
        repeatCount = when {
            // A count of zero or less is sent as an empty string.
            count > 0 -> count.toString()
            else -> ""
        },
        repeatDays = days.filterValues { it }.keys.joinToString(separator = ","),
        endDttm = endDateTime,
    )


/**
 * Every notification is sent as type ALARM, with its minute value as text.
 */
fun FlowCalendarEventEntity.Notification.toC001DataModel() =
    RequestActCalendarEventC001.Notification(
        notificationType = "ALARM",
        notificationTime = minute.toString()
    )


fun FlowCalendarEventEntity.File.toC001DataModel() =
    RequestActCalendarEventC001.File(
        atchSrno = atchSrno,
        randKey = randKey
    )
