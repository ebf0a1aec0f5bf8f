package com.brilalin.bizplay.collabo.calendar.miraeasset.delegate

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem

/**
 * Turns the server's schedule date strings (yyyyMMddHHmm...) into the texts and parts the calendar
 * screens show. Screens and view models take it by delegation to [ScheduleStringFormatterImpl].
 */
interface ScheduleStringFormatter {
    /**
     * The three parts are strings. The joinToString extensions below join them with one separator
     * char.
     */
    fun getYearMonthDate(dateTime: String?): Triple<String, String, String>

    fun getHourMinutes(dateTime: String?): Pair<String, String>

    fun getDayOfWeek(context: Context, dateTime: String?): String

    fun Triple<String, String, String>.joinToString(separator: Char): String

    fun Pair<String, String>.joinToString(separator: Char): String

    fun getStartScheduleDate(
        context: Context,
        allDayYN: String?,
        startDateTime: String?,
        endDateTime: String?
    ): Triple<String, String, String>

    /**
     * This may return null, unlike getStartScheduleDate.
     */
    fun getEndScheduleDate(
        context: Context,
        allDayYN: String?,
        startDateTime: String?,
        endDateTime: String?
    ): Triple<String, String, String>?

    fun getReminderText(context: Context, minutes: String?): String

    /**
     * Writes straight into the three given views rather than returning text.
     */
    fun setUserInfo(calendarRec: CalendarItem.CalendarRec, userCompanyView: TextView, userTeamView: TextView, divider: View)

    fun stringToMillis(string: String): Long
}
