/*
 * Maps an event entity to the update request, carrying over calendar and event identifiers, color,
 * title, recurrence and each attendee in list order. Start and end strings are parsed with the
 * pattern the all-day flag selects, read in the JVM default zone, converted to UTC and written
 * back with that same pattern. When parsing fails, the original stored string is sent instead.
 */
@file:JvmName("BridgeRequestGCalendarEventModifiedKt")

package com.dorroro.calendar.main.web.model.request

import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun FlowCalendarEventEntity.toBridgeRequestGCalendarEventModified(): BridgeRequestGCalendarEventModified {
    // A single read keeps the formatter, the trimming and allDayYn consistent.
    val isAllDay = isAllDay

    val dateTimeFormatter = if (isAllDay) {
        DateTimeFormatter.ofPattern("yyyyMMdd")
    } else {
        DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    }

    return BridgeRequestGCalendarEventModified(
        calendarId = this.calendar.srno,
        eventId = this.eventSrno,
        eventColor = this.eventColor,
        eventName = this.title,
        attendeesInfo = this.attendees.map { attendee ->
            BridgeRequestGCalendarEventModified.Attendee(
                email = attendee.info,
                responseType = attendee.status
            )
        },
        recurrence = this.rRuleRecurrence,
        eventStartTime = this.startDateTime.runCatching {
            // Drops any time digits from all-day values; substring throws on fewer than eight
            // characters, which runCatching turns into the raw start.
            val srtDateTime = if (isAllDay) this.substring(0, 8) else this
            // A date-only pattern has no time to build a LocalDateTime from, so all-day values
            // are read as a date at midnight.
            val localDateTime = if (isAllDay) LocalDate.parse(srtDateTime, dateTimeFormatter).atStartOfDay()
            else LocalDateTime.parse(srtDateTime, dateTimeFormatter)

            // Local to UTC: at UTC+9, an all-day start at midnight becomes 15:00 the day before,
            // so its formatted date moves back one day.
            ZonedDateTime.of(localDateTime, ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .format(dateTimeFormatter)
        }.getOrDefault(this.startDateTime),
        eventFinishTime = this.endDateTime.runCatching {
            val endDateTime = if (isAllDay) this.substring(0, 8) else this
            val localDateTime = if (isAllDay) LocalDate.parse(endDateTime, dateTimeFormatter).atStartOfDay()
            else LocalDateTime.parse(endDateTime, dateTimeFormatter)

            // The extra day makes an all-day end point at the following date; timed ends are only
            // shifted to UTC.
            ZonedDateTime
                .of((if (isAllDay) localDateTime.plusDays(1) else localDateTime), ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .format(dateTimeFormatter)
        }.getOrDefault(this.endDateTime),
        allDayYn = if (isAllDay) "Y" else "N"
    )
}
