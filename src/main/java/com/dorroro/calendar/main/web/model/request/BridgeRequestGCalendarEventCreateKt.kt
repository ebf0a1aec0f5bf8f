/*
 * Converts a calendar event entity into the create request, copying its identifiers, color, title,
 * recurrence and attendees, and rewriting start and end times from the JVM default zone into UTC.
 * One formatter, chosen by the all-day flag, both parses the stored times and formats the result,
 * so input and output share one layout. Any time that fails to convert is passed through
 * unchanged.
 */
@file:JvmName("BridgeRequestGCalendarEventCreateKt")

package com.dorroro.calendar.main.web.model.request

import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun FlowCalendarEventEntity.toBridgeRequestGCalendarEventCreate(): BridgeRequestGCalendarEventCreate {
    // Read once so the pattern, the date trimming and ALL_DAY_YN all follow the same flag.
    val isAllDay = isAllDay

    val dateTimeFormatter = if (isAllDay) {
        DateTimeFormatter.ofPattern("yyyyMMdd")
    } else {
        DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    }

    return BridgeRequestGCalendarEventCreate(
        calendarId = this.calendar.srno,
        eventId = this.eventSrno,
        eventColor = this.eventColor,
        eventName = this.title,
        attendeesInfo = this.attendees.map { attendee ->
            BridgeRequestGCalendarEventCreate.Attendee(
                email = attendee.info,
                responseType = attendee.status
            )
        },
        recurrence = this.rRuleRecurrence,
        eventStartTime = this.startDateTime.runCatching {
            // All-day values keep only their first eight characters; a shorter string throws, and
            // runCatching then returns the stored start as is.
            val srtDateTime = if (isAllDay) this.substring(0, 8) else this
            // A date-only pattern has no time to build a LocalDateTime from, so all-day values
            // are read as a date at midnight.
            val localDateTime = if (isAllDay) LocalDate.parse(srtDateTime, dateTimeFormatter).atStartOfDay()
            else LocalDateTime.parse(srtDateTime, dateTimeFormatter)

            // The value is taken as local to the JVM default zone: at UTC+9, 093000 becomes
            // 003000, and an all-day midnight lands on the previous date.
            ZonedDateTime.of(localDateTime, ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .format(dateTimeFormatter)
        }.getOrDefault(this.startDateTime),
        eventFinishTime = this.endDateTime.runCatching {
            val endDateTime = if (isAllDay) this.substring(0, 8) else this
            val localDateTime = if (isAllDay) LocalDate.parse(endDateTime, dateTimeFormatter).atStartOfDay()
            else LocalDateTime.parse(endDateTime, dateTimeFormatter)

            // All-day ends move one day forward before the UTC shift, so the end date sent is the
            // day after the stored one.
            ZonedDateTime
                .of((if (isAllDay) localDateTime.plusDays(1) else localDateTime), ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .format(dateTimeFormatter)
        }.getOrDefault(this.endDateTime),
        allDayYn = if (isAllDay) "Y" else "N"
    )
}
