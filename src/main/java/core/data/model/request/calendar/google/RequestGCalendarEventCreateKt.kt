/*
 * Converts an attendee entity into the create request's Attendance entry, under a fixed JVM class
 * name.
 */
@file:JvmName("RequestGCalendarEventCreateKt")

package core.data.model.request.calendar.google

import core.model.attendee.AttendeeEntity

fun AttendeeEntity.toGoogleCreateData(): RequestGCalendarEventCreate.Attendance =
    RequestGCalendarEventCreate.Attendance(
        attendanceInfo = info,
        attendanceName = name
    )
