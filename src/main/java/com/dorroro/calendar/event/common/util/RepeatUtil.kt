/*
 * Turns repeat settings into display strings. It gives localized labels for a day of the month,
 * and it handles weekday-in-month codes such as "+2MO" or "-1SU". getMonthlyDayOfWeek builds these
 * codes from a date, and getMonthlyDayOfWeekLabel parses them back into a week label plus a
 * weekday name.
 */
package com.dorroro.calendar.event.common.util

import android.content.Context
import com.dorroro.calendar.event.common.model.DayOfWeekType
import app.support.ErrorLogger
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.R
import java.time.LocalDateTime

object RepeatUtil {

    /**
     * 매월 1~31일 일자 선택
     */
    fun getMonthlyDayLabel(
        context: Context,
        monthlyDay: Int,
    ): String {
        val weekdays = context.resources.getStringArray(R.array.routine_cycle_every_month_day)
        return runCatching {
            // monthlyDay is 1-based; 0 or a value past the array size gives an empty label instead
            // of throwing.
            weekdays[monthlyDay - 1]
        }.getOrDefault("")
    }

    /**
     * 해당월의 특정요일/마지막요일 지정
     * 첫째주/둘째주/셋째주/넷째주/다섯째주 + [요일]
     * 마지막주 + [요일]
     * 예) 1MO(첫째주 월요일), 2TU(둘째주 화요일), 3WE(셋째주 수요일), -1SU(마지막주 일요일)
     */
    fun getMonthlyDayOfWeek(startLocalDateTime: LocalDateTime, isLast: Boolean = false): String {
        return try {
            val week = if (isLast) {
                "-1"
            } else {
                "+${DateTimeUtil.dayOfWeekInMonth(startLocalDateTime)}"
            }
            // Two-letter prefix of the enum name, so MONDAY gives MO and Jan 13 2025 yields
            // "+2MO".
            val day = startLocalDateTime.dayOfWeek.name.substring(0, 2)

            "$week$day"
        } catch (e: Throwable) {
            // Any failure is logged and turned into an empty code.
            ErrorLogger.logError("[RepeatUtil] Error getMonthlyDayOfWeek :: ", e, "SJH")
            ""
        }
    }

    /**
     * 해당월의 특정요일/마지막요일 지정
     * 1MO(첫째주 월요일), 2TU(둘째주 화요일), 3WE(셋째주 수요일), -1SU(마지막주 일요일)
     */
    fun getMonthlyDayOfWeekLabel(context: Context, monthlyDayOfWeek: String): String {
        // An optional signed single digit then a weekday code; input that fails to match gives an
        // empty string.
        return "^([+-]?\\d)?(MO|TU|WE|TH|FR|SA|SU)\$".toRegex().matchEntire(monthlyDayOfWeek)
            ?.destructured
            ?.let { (week, day) ->
                val weekRes = when (week.toIntOrZero()) {
                    0, 1 -> R.string.ROUTINE_A_033 // 첫째주
                    2 -> R.string.ROUTINE_A_034 // 둘째주
                    3 -> R.string.ROUTINE_A_035 // 셋째주
                    4 -> R.string.ROUTINE_A_036 // 넷째주
                    else -> R.string.ROUTINE_A_037 // 마지막주
                }

                val dayLabel = day?.let {
                    // A day name not in DayOfWeekType leaves the weekday part empty.
                    runCatching { DayOfWeekType.valueOf(it) }.getOrNull()
                }
                val dayRes = dayLabel?.let { context.getString(it.fullValueRes) }.orEmpty()

                "${context.getString(weekRes)} $dayRes"
            }.orEmpty()
    }
}
