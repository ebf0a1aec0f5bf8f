/*
 * Turns compact schedule timestamps, whose leading digits are year, month, day, hour and minute,
 * into display text, reminder labels and epoch milliseconds. getYearMonthDate, getHourMinutes and
 * getDayOfWeek cut fixed positions out of the string. Hour, minute and weekday first pass through
 * FormatUtil.getGlobalDateTimeWithTimeZone, while year-month-day is read raw. The schedule
 * builders join these pieces with the joinToString extensions into start and end parts. Malformed
 * input mostly becomes empty strings or null rather than an exception.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.delegate

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView


import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMillisecond
import com.brilalin.bizplay.collabo.comm.util.ConvertUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert

import core.conf.Conf
import core.data.pref.BizPref

import java.util.Calendar

internal class ScheduleStringFormatterImpl : ScheduleStringFormatter {

    /**
     * Reads characters 0-4, 4-6 and 6-8 as year, month and day. Null gives three empty strings. A
     * string shorter than 8 characters throws inside substring, and that exception is logged and
     * turned into the same empty triple.
     */
    override fun getYearMonthDate(dateTime: String?): Triple<String, String, String> {
        return try {
            dateTime?.let {
                val year = it.substring(0, 4)
                val month = it.substring(4, 6)
                val day = it.substring(6, 8)
                Triple(year, month, day)
            } ?: run {
                Triple("", "", "")
            }
        } catch (e: StringIndexOutOfBoundsException) {
            PrintLog.printSingleLog("sjk", "Invalid date format :$e, dateTime :$dateTime")
            Triple("", "", "")
        }
    }

    /**
     * Converts only inputs whose Convert.getNumber result has at least 8 characters. Hour and
     * minute are then characters 8-10 and 10-12 of the zone-adjusted value. A converted value
     * shorter than 12 characters lands in the catch and yields two empty strings.
     */
    override fun getHourMinutes(dateTime: String?): Pair<String, String> {
        return when {
            TextUtils.isEmpty(dateTime) -> {
                Pair("", "")
            }
            Convert.getNumber(dateTime).length >= 8 -> {
                val globalDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(dateTime)
                return try {
                    val hour = globalDateTime!!.substring(8, 10)
                    val minute = globalDateTime.substring(10, 12)
                    Pair(hour, minute)
                } catch (e: StringIndexOutOfBoundsException) {
                    PrintLog.printSingleLog("sjk", "Invalid date format :$e, dateTime :$dateTime")
                    Pair("", "")
                }
            }
            else -> {
                Pair("", "")
            }
        }
    }

    /**
     * Returns the weekday of the first 8 characters of the zone-adjusted value, in parentheses.
     * Empty or too-short input gives an empty string.
     */
    override fun getDayOfWeek(context: Context, dateTime: String?): String {
        return when {
            TextUtils.isEmpty(dateTime) -> {
                ""
            }
            Convert.getNumber(dateTime).length >= 8 -> {
                val dateTime = FormatUtil.getGlobalDateTimeWithTimeZone(dateTime)!!
                val yearToDay = dateTime.substring(0, 8)
                "(${ConvertUtil.getDayOfWeek(context, yearToDay)})"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * An empty triple joins to "--" and an empty pair to ":", so two unparseable dates still
     * compare equal in the schedule builders.
     */
    override fun Triple<String, String, String>.joinToString(separator: Char): String {
        return "" + first + separator + second + separator + third
    }

    override fun Pair<String, String>.joinToString(separator: Char): String {
        return "" + first + separator + second
    }

    /**
     * Builds (date, weekday, time text) for the start of a range. All-day on one date gives the
     * WSCHD_A_003 label, and all-day across dates gives "~". A timed event on one date gives text
     * like "09:00~10:30", and across dates only "09:00~", leaving the end to getEndScheduleDate.
     */
    override fun getStartScheduleDate(
        context: Context,
        allDayYN: String?,
        startDateTime: String?,
        endDateTime: String?
    ): Triple<String, String, String> {
        val startYMDSplit = getYearMonthDate(
            startDateTime
        ).joinToString('-')
        val startDayOfWeekSplit = getDayOfWeek(context, startDateTime)
        val endYMDSplit = getYearMonthDate(
            endDateTime
        ).joinToString('-')
        val startHMSplit = getHourMinutes(
            startDateTime
        ).joinToString(':')
        val endHMSplit = getHourMinutes(
            endDateTime
        ).joinToString(':')
        val startBuilderString = if ("Y" == allDayYN) {
            if (startYMDSplit == endYMDSplit) {
                Triple(startYMDSplit, startDayOfWeekSplit, context.getString(R.string.WSCHD_A_003))
            } else {
                Triple(startYMDSplit, startDayOfWeekSplit, "~")
            }
        } else {
            if (startYMDSplit == endYMDSplit) {
                Triple(startYMDSplit, startDayOfWeekSplit, "$startHMSplit~$endHMSplit")
            } else {
                Triple(startYMDSplit, startDayOfWeekSplit, "$startHMSplit~")
            }
        }

        return startBuilderString
    }

    /**
     * Returns null when the start part alone describes the range: either input is null or under 12
     * characters, or both fall on the same date. Otherwise returns the end date and weekday with
     * the WSCHD_A_003 label for all-day, or the end time such as "18:00".
     */
    override fun getEndScheduleDate(
        context: Context,
        allDayYN: String?,
        startDateTime: String?,
        endDateTime: String?
    ): Triple<String, String, String>? {
        if(startDateTime == null) return null
        if(endDateTime == null) return null

        return when {
            TextUtils.isEmpty(startDateTime) || startDateTime.length < 12 -> {
                null
            }
            TextUtils.isEmpty(endDateTime) || endDateTime.length < 12 -> {
                null
            }
            else -> {
                val startYMDSplit = getYearMonthDate(
                    startDateTime
                ).joinToString('-')
                val endYMDSplit = getYearMonthDate(
                    endDateTime
                ).joinToString('-')
                val endDayOfWeekSplit = getDayOfWeek(context, endDateTime)
                val endHMSplit = getHourMinutes(
                    endDateTime
                ).joinToString(':')

                return if ("Y" == allDayYN) {
                    if (startYMDSplit == endYMDSplit) {
                        null
                    } else {
                        Triple(endYMDSplit, endDayOfWeekSplit, context.getString(R.string.WSCHD_A_003))
                    }
                } else {
                    if (startYMDSplit == endYMDSplit) {
                        null
                    } else {
                        Triple(endYMDSplit, endDayOfWeekSplit, endHMSplit)
                    }
                }
            }
        }
    }

    override fun getReminderText(context: Context, minutes: String?): String {
        // 반복 알림 분
        val minuteOf = context.getString(R.string.POSTDETAIL_A_100)
        // 반복
        val repeat = context.getString(R.string.POSTDETAIL_A_101)
        // 반복 알림 분, mapping 하기위한 Array
        val minuteArr = context.resources.getStringArray(R.array.schedule_reminder_minute)
        // 반복 알림 분, 텍스트
        val minuteTextArr = context.resources.getStringArray(R.array.schedule_reminder)

        // Matches the minute code against schedule_reminder_minute and reads schedule_reminder at
        // the same index, so both arrays must keep the same order and length. A null or unknown
        // value matches nothing and yields an empty string.
        for (index in minuteArr.indices) {
            if (minuteArr[index] == minutes) {
                // Index 0 keeps its text behind the POSTDETAIL_A_100 label. English setting and
                // Conf.IS_KRX strip the POSTDETAIL_A_101 word; otherwise the word is stripped and
                // the label appended.
                return if (index == 0)  // 반복없음인 경우
                    "$minuteOf ${minuteTextArr[index]}"
                else if ("en" == BizPref.Config.getFLOW_LANGUAGE(context)) // 영문일때
                    minuteTextArr[index].replace(repeat, "")
                else if(Conf.IS_KRX) {
                    minuteTextArr[index].replace(repeat, "")
                }
                else      // 한글일때
                    "${minuteTextArr[index].replace(repeat, "")} $minuteOf"
            }
        }
        return "";
    }

    /**
     * Null names count as blank. Each view shows only for non-blank text, and the divider only
     * when both are shown.
     */
    override fun setUserInfo(calendarRec: CalendarItem.CalendarRec, userCompanyView: TextView, userTeamView: TextView, divider: View) {
        val userCompany = calendarRec.rgsrCorpNm ?: ""
        val userTeam = calendarRec.rgsrDvsnNm ?: ""

        if(!userCompany.isBlank()) {
            userCompanyView.visibility = View.VISIBLE
            userCompanyView.text = userCompany
        }else {
            userCompanyView.visibility = View.GONE
        }

        if(!userTeam.isBlank()) {
            userTeamView.visibility = View.VISIBLE
            userTeamView.text = userTeam
        } else {
            userTeamView.visibility = View.GONE
        }

        if(userCompany.isBlank() || userTeam.isBlank()) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
    }

    override fun stringToMillis(string: String): Long {
        // The date comes from the same time-zone-adjusted value as the hour and minute; a value
        // that cannot be converted, such as a date without a time, keeps its raw date.
        val globalDateTime = if (Convert.getNumber(string).length >= 8) FormatUtil.getGlobalDateTimeWithTimeZone(string) else null
        val yearMonthDateTriple = getYearMonthDate(if (globalDateTime.isNullOrEmpty()) string else globalDateTime)
        val hourMinutePair = getHourMinutes(string)


        /**
         * 위에서 생성한 데이터를 처리하여 밀리초 단위 변환
         */
        val year = yearMonthDateTriple.first.toIntOrNull() ?: 0
        // Any empty or non-numeric part becomes 0. The month is lowered by one because Calendar
        // months start at 0, so "03" is set as 2.
        val month = yearMonthDateTriple.second.toIntOrNull() ?: 0
        val day = yearMonthDateTriple.third.toIntOrNull() ?: 0
        val hour = hourMinutePair.first.toIntOrNull() ?: 0
        val minute = hourMinutePair.second.toIntOrNull() ?: 0
        val calendar = Calendar.getInstance().apply {
            clearMillisecond(this)
            set(year, month - 1, day, hour, minute)
        }
        return calendar.timeInMillis
    }
}
