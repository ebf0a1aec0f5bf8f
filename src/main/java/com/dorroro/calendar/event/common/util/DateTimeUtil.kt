/*
 * Parses yyyyMMddHHmmss timestamps and locates a date among its month's same-weekday dates for
 * monthly repeats.
 */
package com.dorroro.calendar.event.common.util

import com.brilalin.sws.comm.util.orFalse
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

object DateTimeUtil {
    internal val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    /**
     * Shared instance; each dayOfWeekInMonth call overwrites its time before reading it.
     */
    private val calendar: Calendar = Calendar.getInstance()

    fun isBeforeNow(dateTime: String?): Boolean {
        return dateTime?.let {
            // True once the parsed moment has passed; input not in yyyyMMddHHmmss form makes the
            // parse throw.
            LocalDateTime.now().isAfter(LocalDateTime.parse(dateTime, dateTimeFormatter))
        }.orFalse()
    }

    fun dayOfWeekInMonth(localDateTime: LocalDateTime): Int {
        calendar.timeInMillis = localDateTime.atZone(
            ZoneId.systemDefault(),
        ).toInstant().toEpochMilli()
        // Days 1-7 give 1 and days 8-14 give 2, so the 13th gives 2.
        return calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH)
    }

    fun isLastDayOfWeekInMonth(localDateTime: LocalDateTime): Boolean {
        // True only in the month's last seven days: Jan 25 plus a week is Feb 1, but Jan 24 plus a
        // week is Jan 31.
        return localDateTime.month != localDateTime.plusWeeks(1).month
    }
}
