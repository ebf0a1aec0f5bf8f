/*
 * Converts an attendee entity's info into the single-string attendance entry that event edit
 * requests use.
 */
@file:JvmName("RequestGCalendarEventEditKt")

package core.data.model.request.calendar.google

import core.model.attendee.AttendeeEntity

fun AttendeeEntity.toGoogleEditData(): RequestGCalendarEventEdit.Attendance {
    return RequestGCalendarEventEdit.Attendance(attendanceInfo = info)
}
