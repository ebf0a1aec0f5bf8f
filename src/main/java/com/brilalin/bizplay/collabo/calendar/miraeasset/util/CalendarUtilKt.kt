/*
 * Calendar helpers that zero time fields, compare or diff dates by day, round start times and
 * convert epoch millis, plus a LiveData list updater and a search-term highlighter. Helpers that
 * change time fields do so on the receiver in place, while getDiffDate clones first. The trailing
 * plain functions carry their own JVM names because an extension on Calendar compiles to a static
 * method taking a Calendar, which would clash with them.
 */
@file:JvmName("CalendarUtilKt")

package com.brilalin.bizplay.collabo.calendar.miraeasset.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan

import androidx.lifecycle.MutableLiveData

import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate

import core.conf.Conf

import java.util.Calendar
import java.util.concurrent.TimeUnit

fun Calendar.clearHourMinuteSecond(includeMillisecond: Boolean = true) {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.HOUR_OF_DAY, 0)

    if(includeMillisecond) clearMillisecond()
}

fun Calendar.clearMillisecond() {
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.clearMinuteSecond(includeMillisecond: Boolean = true) {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)

    if(includeMillisecond) clearMillisecond()
}

fun Calendar.dateEquals(other: Calendar) =
    (this[Calendar.YEAR] == other[Calendar.YEAR]
            && this[Calendar.MONTH] == other[Calendar.MONTH]
            && this[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH])


/**
 * Returns this minus other in whole calendar days after truncating both to midnight, e.g. 3 Mar
 * 23:00 against 1 Mar 01:00 gives 2, and the reverse gives -2.
 */
fun Calendar.getDiffDate(other:Calendar) :Int{
    val calThis = this.cloneAsCalendar()
    calThis.clearHourMinuteSecond()
    val calTarget = other.cloneAsCalendar()
    calTarget.clearHourMinuteSecond()
    return TimeUnit.DAYS.convert(calThis.timeInMillis - calTarget.timeInMillis, TimeUnit.MILLISECONDS).toInt()
}

fun Calendar.cloneAsCalendar() = clone() as Calendar

val Calendar.year: Int
    get() = get(Calendar.YEAR)

val Calendar.month: Int
    get() = get(Calendar.MONTH)

val Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)

val Calendar.yearMonthDate: YearMonthDate
    get() = YearMonthDate(year, month, dayOfMonth)

/**
 * Moves forward to the next multiple of ten minutes and lets add carry into the hour, e.g. 10:43
 * becomes 10:50 and 10:57 becomes 11:00; seconds are kept.
 */
inline fun Calendar.roundUpTimeToNearestTenMinutes() {
    val mod = get(Calendar.MINUTE) % 10
    if(mod == 0) return
    add(Calendar.MINUTE, 10 - mod)
}

/**
 * With Conf.IS_KRX set, an exact :00 stays and other times round up to the next half hour, e.g.
 * 9:15 to 9:30 and 9:45 to 10:00. Otherwise the time truncates to the hour, e.g. 9:45 to 9:00.
 */
fun Calendar.setDefaultStartDateTime() {
    if(Conf.IS_KRX) {
        var minute = get(Calendar.MINUTE)
        if(minute == 0) {
            //00분
        } else if(minute in 1..29) {
            //30분
            minute = 30
        } else {
            //다음시간 00분
            minute = 0
            set(Calendar.HOUR, get(Calendar.HOUR) + 1)
        }
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        clearMillisecond()
    } else {
        clearMinuteSecond(true)
    }
}

/**
 * Does nothing while value is null. block gets a mutable copy, its result becomes value, and
 * afterContent runs only after that; if block throws, the error is logged and value stays.
 * Assigning value calls setValue, so call this on the main thread.
 */
fun <T> MutableLiveData<List<T>>.setValueAfter(afterContent: () -> Unit = {}, block: (MutableList<T>) -> List<T>) {
    value?.let { list ->
        try {
            value = block(list.toMutableList())
            afterContent()
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "sjk")
        }
    }
}

fun Long.toCalendar(): Calendar = Calendar.getInstance().apply {
    timeInMillis = this@toCalendar
}

/**
 * Searching again from startIndex + 1 also marks overlapping matches, e.g. "aa" in "aaa" gets
 * spans at 0..2 and 1..3. The empty check is needed because an empty word would match at every
 * index and the loop would never end.
 */
fun String.toHighlightSpannable(searchWord: String): Spannable {
    if(isEmpty() || searchWord.isEmpty()) return SpannableString(this)
    val spannable = SpannableString(this)
    val length = searchWord.length
    var startIndex = -1
    while (true) {
        startIndex = indexOf(searchWord, startIndex + 1)
        if(startIndex == -1) break
        val boldSpan = StyleSpan(Typeface.BOLD)
        val highlightSpan = BackgroundColorSpan(Color.parseColor("#FFF171"))
        spannable.setSpan(boldSpan, startIndex, startIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(highlightSpan, startIndex, startIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

// Argument forms of the Calendar helpers above, as the event data and write screen call them.
@JvmName("roundUpTimeToNearestTenMinutesOf")
fun roundUpTimeToNearestTenMinutes(calendar: Calendar) = calendar.roundUpTimeToNearestTenMinutes()

@JvmName("setDefaultStartDateTimeOf")
fun setDefaultStartDateTime(calendar: Calendar) = calendar.setDefaultStartDateTime()

@JvmName("clearMinuteSecondOf")
fun clearMinuteSecond(calendar: Calendar) = calendar.clearMinuteSecond()

@JvmName("clearMillisecondOf")
fun clearMillisecond(calendar: Calendar) = calendar.clearMillisecond()
