/*
 * Builds a default one-hour slot for a new event from a yyyyMMddHHmmss start, using the current
 * time when parsing fails.
 */
package com.dorroro.calendar.main.mvi

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")

internal fun toHourRange(startDateTime: String) : Pair<String, String> {
    val start = runCatching {
        LocalDateTime.parse(startDateTime, dateTimeFormatter)
    }.getOrElse { LocalDateTime.now() }.let {
        // For example, 14:20 becomes 14:30–15:30, and 14:45 becomes 15:00–16:00.
        if (it.minute <= 30) {
            it.withMinute(30) // 30분 이하일 경우 30분으로 보정
        } else {
            it.withMinute(0).plusHours(1) // 다음 시간 정각으로
        }
    }
    var end = start.plusHours(1)

    return start.format(dateTimeFormatter) to end.format(dateTimeFormatter)
}
