/*
 * Builds, converts and checks reminder date-time strings for the reminder screens. Timestamps move
 * between methods as 14-digit "yyyyMMddHHmmss" strings made by the shared DATE_TIME_FORMATTER. The
 * preset types "N", "T" and "W" resolve to fixed clock times through getReminderCalendar, while
 * "M" carries a time the user entered. Deadline-based reminders are found by stepping whole days
 * back from a deadline, and getPostViewReminder turns a mapped reminder list into one summary
 * line. The remaining helpers compare stored times with the current minute, turn reminder codes
 * into display text and show the change/delete dialog.
 */
package com.ui.screen.reminder.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AlertDialog

import com.data.remote.datasource.socket.SocketLogger
import com.data.remote.dto.reminder.ReminderRecordDto
import com.data.remote.dto.reminder.mapper
import com.brilalin.bizplay.collabo.comm.data.GlobalReminder
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.R
import core.data.pref.BizPref

import datetime.DateFormatHelper

import logging.ErrorLogger

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object ReminderUtil {

    /**
     * Both formatters are shared instances with no explicit locale or time zone, so they read and
     * write device-local time; every "dttm" string in this object follows the 14-digit pattern.
     */
    private val DATE_TIME_FORMATTER = SimpleDateFormat("yyyyMMddHHmmss")
    private val DATE_FORMATTER = SimpleDateFormat("yyyyMMdd")

    /**
     * TOMORROW and NIGHT are only inserted into display strings, and they mirror the hours set in
     * getReminderCalendar.
     */
    private const val TOMORROW_REMINDER_TIME = "09:00"
    private const val NIGHT_REMINDER_TIME = "17:00"
    /**
     * Kept without a colon so it can be compared as a number with an "HHmm" slice in
     * hasPassedWeekend ("0900" becomes 900).
     */
    private const val WEEKEND_REMINDER_TIME = "0900"
    /**
     * 리마인드 선택한 정보의 시간을 구한다.
     *
     * @param type 리마인드 종류
     * @return 시간 정보
     */
    private fun getReminderCalendar(type: String): Calendar {
        val currentTime = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentTime
        calendar.set(Calendar.SECOND, 0)
        // An unknown type, including "M", falls to the last branch and returns the current minute
        // with seconds zeroed.
        when (type) {
            "N" -> {
                // 저녁에
                calendar.set(Calendar.HOUR_OF_DAY, 17)
                calendar.set(Calendar.MINUTE, 0)
            }
            "T" -> {
                // 내일 아침에
                calendar.add(Calendar.DATE, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 9)
                calendar.set(Calendar.MINUTE, 0)
            }
            "W" -> {
                // 주말뒤 아침에
                calendar.set(Calendar.DAY_OF_WEEK, 7)
                calendar.set(Calendar.HOUR_OF_DAY, 9)
                calendar.set(Calendar.MINUTE, 0)
            }
            else -> { /* 수동입력 */ }
        }
        return calendar
    }

    private fun translateDateTimeFormat(context: Context, dateTimeFormat: String?): String {
        return try  {
            PrintLog.printErrorLog("sjh", "translateChatBotDateTimeFormat :: dateTimeFormat >> $dateTimeFormat")
            val sdf = SimpleDateFormat("yyyy|MM|dd|HH|mm")
            sdf.timeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())
            // The input is read as "year|month|day|hour|minute" in the global service time zone; a
            // null or malformed value throws here and the caller receives an empty string.
            val date = sdf.parse(dateTimeFormat)
            sdf.applyPattern(context.getString(R.string.DATE_TIME_FORMAT))
            // The zone is switched before formatting so the same instant is shown in device-local
            // time, using the localized pattern from resources.
            sdf.timeZone = TimeZone.getDefault()
            sdf.format(date)
        } catch (th: Throwable) {
            ErrorLogger.logError("translateChatBotDateTimeFormat :: error >> ", th, "sjh")
            ""
        }
    }

    private fun translateTimeFormat(context: Context, timeFormat: String?): String {
        return try {
            PrintLog.printErrorLog("sjh", "translateChatBotTimeFormat :: timeFormat >> $timeFormat")
            // Same zone conversion as translateDateTimeFormat, but for an "hour|minute" value such
            // as "9|5", meaning 09:05 in the global zone.
            val sdf = SimpleDateFormat("H|m")
            sdf.timeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())
            val date = sdf.parse(timeFormat)
            sdf.applyPattern(context.getString(R.string.AFTER_TIME))
            sdf.timeZone = TimeZone.getDefault()
            sdf.format(date)
        } catch (th: Throwable) {
            ErrorLogger.logError("translateChatBotTimeFormat :: error >> ", th, "sjh")
            ""
        }
    }

    fun getDateTimeWithType(context: Context, type: String, directDttm: String): String {
        return try {
            // "M" formats the entered value with date, day and time; presets are first turned into
            // a concrete time and then shown as day of week plus time. Any failure yields an empty
            // string.
            if(type == "M") {
                if(directDttm.isEmpty()) return ""
                DateFormatUtil.Builder()
                    .inputDateTime(directDttm)
                    .formatType(DateFormatUtil.FormatType.DateDayDotTime())
                    .context(context)
                    .build()
                    .formattedTime
            } else {
                val date = DATE_TIME_FORMATTER.format(getReminderCalendar(type).time)
                DateFormatUtil.Builder()
                    .inputDateTime(date)
                    .formatType(DateFormatUtil.FormatType.DayOfWeekAndTime())
                    .context(context)
                    .build()
                    .formattedTime
            }
        } catch (th: Throwable) {
            ""
        }
    }

    /**
     * 마감일까지 며칠 남았는지 계산한다.
     * (1~7일)
     *
     * @return 남은 일수(범위를 벗어나면 -1)
     */
    fun getDeadlineDay(deadline: String, dttm: String) =
        try {
            // Only the first eight characters (the date) are compared, so the time of day is
            // ignored.
            val deadlineDate = DATE_FORMATTER.parse( deadline.substring(0, 8) )
            val remindDate = DATE_FORMATTER.parse( dttm.substring(0, 8) )
            // Whole days between the two dates; for example a deadline on day 10 and a reminder on
            // day 7 of the same month give 3. A same-day value (0), a value over 7 or a parse
            // failure all end as -1.
            val calDays = (deadlineDate.time - remindDate.time) / (24 * 60 * 60 * 1000)
            when (calDays) {
                in 1..7 -> calDays.toInt()
                else -> null
            }
        } catch (th: Throwable) {
            null
        } ?: -1

    /**
     * 마감시간을 a HH:mm 양식으로
     * 변환한다.
     *
     * @param time 시간
     * @return 포매팅 된 마감 시간
     */
    fun getDeadlineTime(context: Context, time: String): String =
        SimpleDateFormat("HHmm")
            .parse(time, ParsePosition(0))
            ?.let {
                // Parsing with a ParsePosition returns null instead of throwing, so bad input
                // gives "". The locale comes from the stored app language so the AM/PM marker is
                // localized, e.g. "1730" becomes "PM 17:30" in English.
                val locale = LanguageUtil.getLocaleFromLanguage(
                    BizPref.Config.getFLOW_LANGUAGE(context)
                )
                SimpleDateFormat("a HH:mm", locale).format(it)
            }
            ?: ""

    fun getDttmFromCalendar(calendar: Calendar): String {
        // This changes the caller's Calendar, not a copy.
        calendar.set(Calendar.SECOND, 0)
        val date = calendar.time
        return DATE_TIME_FORMATTER.format(date)
    }

    /**
     * 포스트 뷰 상단에 리마인드 정보를 세팅한다.
     */
    fun getPostViewReminder(
        context: Context,
        reminderList: ArrayList<ReminderRecordDto>,
        deadline: String?
    ): String {
        return reminderList
            .mapper(deadline)
            .run {
                // The mapped result decides between a reminder set relative to now and one set
                // relative to the deadline.
                when {
                    isCurrentTime -> {
                        // 현재 시간으로부터 설정한 경우
                        when (type) {
                            "N" -> {
                                // 저녁 알림
                                context.getString(R.string.REMINDER_A_015, NIGHT_REMINDER_TIME)
                            }
                            "T"  -> {
                                // 내일 아침
                                context.getString(R.string.REMINDER_A_016, TOMORROW_REMINDER_TIME)
                            }
                            else -> {
                                // Weekend and manual reminders show the first record's remindDttm;
                                // an empty list or a null time ends the whole method with an empty
                                // string.
                                val dttm = try {
                                    reminderList.first().remindDttm?.also {
                                        if(type == "W") it.substring(0, 8)
                                    }
                                } catch (th: Throwable) {
                                    null
                                } ?: return ""
                                // 주말 알림 or 임의의 시간
                                context.getString(
                                    R.string.REMINDER_A_017,
                                    DateFormatHelper.newBuilderWithDateTime(dttm)
                                    .formatType(DateFormatUtil.FormatType.DateTime())
                                    .context(context)
                                    .build()
                                    .translatedTime
                                )
                            }
                        }
                    }
                    else -> {
                        // 마감일로 부터 설정한 경우
                        val dayList = deadlineDayList.mapIndexedNotNull { index, checked ->
                            (index + 1).takeIf { checked }
                        }
                        // 모든 날이 선택되었으면 범위로, 아니면 나열해서 표시
                        val day = if (dayList.size == deadlineDayList.size) {
                            "${dayList.first()}~${dayList.last()}"
                        } else {
                            // Position i in deadlineDayList stands for i+1 days before the
                            // deadline: flags [true, false, true] give "1, 3", while all of three
                            // flags checked would give "1~3".
                            dayList.joinToString(", ", transform = Int::toString)
                        }
                        // deadlineTime is "HHmm", so "00" seconds are appended to match the
                        // time-only input.
                        context.getString(
                            R.string.REMINDER_A_018,
                            day,
                            DateFormatUtil.Builder()
                            .inputOnlyTime(deadlineTime + "00")
                            .formatType(DateFormatUtil.FormatType.Time())
                            .build()
                            .formattedTime
                        )
                    }
                }
            }
    }

    /**
     * "M" passes the entered value through unchanged; presets become a 14-digit string for the
     * computed time.
     */
    fun getRemindDttmFromCurrentTime(type: String, directDttm: String) =
        if(type == "M") directDttm
        else  DATE_TIME_FORMATTER.format(getReminderCalendar(type).time)

    fun getRemindDttmFromDeadline(day: Int, deadlineTime: String, deadline: String): String {
        val date = try {
            // The deadline is right-padded with zeros to 14 characters, so an 8-digit date becomes
            // that date at 00:00:00; spaces inside the string are also turned into zeros.
            DATE_TIME_FORMATTER.parse(
                String.format("%-14s", deadline)
                    .replace(" ", "0")
            )
        } catch (th: Throwable) {
            null
        }
        if(date == null) return ""
        val deadLineCalendar = Calendar.getInstance()
        deadLineCalendar.time = date
        // Steps back the given number of days, so day 3 puts the reminder three days before the
        // deadline.
        deadLineCalendar.add(Calendar.DATE, 0 - day)

        // "0930" splits into hour 9 and minute 30; each part that fails falls back on its own, so
        // an empty string gives 10:00.
        val hour = try { deadlineTime.substring(0, 2).toInt() } catch (th: Throwable) { null }
        val minutes = try { deadlineTime.substring(2).toInt() } catch (th: Throwable) { null }

        deadLineCalendar.set(Calendar.HOUR_OF_DAY, hour ?: 10)
        deadLineCalendar.set(Calendar.MINUTE, minutes ?: 0)

        return DATE_TIME_FORMATTER.format(deadLineCalendar.time)
    }

    /**
     * 리마인더 코드를 화면에 띄워줄 스트링으로 반환
     *
     * @param context 컨텍스트
     * @param code 리마인더 코드
     * @param prefix 문구 앞에 붙는 값
     * @param ttl 제목
     * @param time 시간 관련 문구에 사용할 값
     * @return 화면 표시용 스트링
     * @see GlobalReminder
     */
    fun getStringFromCode(
        context: Context,
        code: String?,
        prefix: String? = "",
        ttl: String? = "",
        time: String? = ""
    ): String {
        return try {
            // An unknown or null code makes ofCode yield null, which is turned into an exception
            // so the catch logs it and returns "". Only TIME and AFTER_TIME get a converted time
            // argument; null prefix and title become "".
            GlobalReminder
                .ofCode(code ?: "")
                ?.let {
                    when (it) {
                        GlobalReminder.MESSAGE,
                        GlobalReminder.SET_DONE,
                        GlobalReminder.AGAIN_TOMORROW,
                        GlobalReminder.AGAIN_WEEKEND -> it.getString(context, prefix ?: "", ttl ?: "")
                        GlobalReminder.TIME -> it.getString(context, prefix ?: "", ttl ?: "", translateDateTimeFormat(context, time))
                        GlobalReminder.AFTER_TIME -> it.getString(context, prefix ?: "", ttl ?: "", translateTimeFormat(context, time))
                        else -> it.getString(context)
                    }
                } ?: throw NullPointerException("GlobalReminder is NULL")
        } catch (th: Throwable) {
            SocketLogger.logError("getStringFromCode :: doesn't exist code // error message >> ", th.message, "sjh")
            ""
        }
    }

    /**
     * 리마인드 설정 시 시간이 이미 지났는지 여부
     *
     * @param dttm 리마인드 시간
     * @return 이미 지났으면 true
     */
    fun hasPassedTime(dttm: String) =
        try {
            // The first 12 digits (to the minute) are compared as numbers, which matches time
            // order for this fixed-width format; a string shorter than 12 characters or with
            // non-digits gives false.
            dttm.substring(0, 12).toLong() < (DATE_TIME_FORMATTER.format(Date()).substring(0, 12)).toLong()
        } catch (th: Throwable) {
            false
        }

    fun hasSameTime(dttm: String) =
        try {
            // True only when the stored time falls in the current minute.
            dttm.substring(0, 12).toLong() == (DATE_TIME_FORMATTER.format(Date()).substring(0, 12)).toLong()
        } catch (th: Throwable) {
            false
        }

    /**
     * 오늘이 이미 과거시간인가
     */
    fun hasPassedToday() =
        try {
            // Characters 8 to 10 are the hour; from 17 onward the "N" evening preset is already
            // past, e.g. 16:59 gives false and 17:00 gives true.
            DATE_TIME_FORMATTER.format(Date())
                .substring(8, 10)
                .toInt() >= 17
        } catch (th: Throwable) {
            false
        }

    /**
     * 주말이 이미 과거시간인가
     */
    fun hasPassedWeekend() =
        try {
            // True all of Sunday (DAY_OF_WEEK 1), or on Saturday once "HHmm" reaches 900, e.g.
            // "0915" gives 915.
            Date().run {
                Calendar
                    .getInstance()
                    .also { it.time = this }
                    .let { calendar ->
                        (calendar.get(Calendar.DAY_OF_WEEK) == 7 && DATE_TIME_FORMATTER.format(this).substring(8, 12).toInt() >= WEEKEND_REMINDER_TIME.toInt()) ||
                                calendar.get(Calendar.DAY_OF_WEEK) == 1
                    }
            }
        } catch (th: Throwable) {
            false
        }

    /**
     * 등록된 리마인드 설정 변경 다이얼로그
     * 리마인드 재설정, 리마인드 삭제 선택 가능
     */
    fun showReminderSettingsDialog(context: Context, onUpdate: () -> Unit, onDelete: () -> Unit) {
        // The item order sets the indexes the click handler maps to onUpdate and onDelete.
        val option1 = context.getString(R.string.REMINDER_A_014)
        val option2 = SpannableStringBuilder(context.getString(R.string.REMINDER_A_021)).apply {
            // The color span covers the whole delete label.
            setSpan(ForegroundColorSpan(Color.parseColor("#e7484d")), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        AlertDialog.Builder(context)
            .setItems(arrayOf(option1, option2)) { _, index ->
                // 0: 재설정, 1: 삭제
                when (index) {
                    0 -> { onUpdate() }
                    1 -> { onDelete() }
                    else -> { }
                }
            }
            .create()
            .apply {
                // Tapping outside closes the dialog without calling either callback.
                setCanceledOnTouchOutside(true)
            }
            .show()
    }
}
