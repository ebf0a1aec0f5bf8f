package com.dorroro.calendar.event.common.util

import android.content.Context
import core.conf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime

/**
 * The monthly repeat rules: which week of the month a date falls in, the RRULE BYDAY code built
 * from it, and the label read back from such a code.
 */
@RunWith(RobolectricTestRunner::class)
class RepeatRulesTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test fun weekOfMonthAndLastWeekday() {
        // 10 Sep 2024 is the second Tuesday; 24 Sep is the last one, 17 Sep is not.
        assertEquals(2, DateTimeUtil.dayOfWeekInMonth(LocalDateTime.of(2024, 9, 10, 9, 0)))
        assertTrue(DateTimeUtil.isLastDayOfWeekInMonth(LocalDateTime.of(2024, 9, 24, 9, 0)))
        assertFalse(DateTimeUtil.isLastDayOfWeekInMonth(LocalDateTime.of(2024, 9, 17, 9, 0)))
    }

    @Test fun monthlyByDayCodeFromTheStartDate() {
        val start = LocalDateTime.of(2024, 9, 10, 9, 0)
        // "+2" is the second week of the month, "TU" Tuesday.
        assertEquals("+2TU", RepeatUtil.getMonthlyDayOfWeek(start))
        // isLast gives "-1", the last week, in place of the week number.
        assertEquals("-1TU", RepeatUtil.getMonthlyDayOfWeek(start, isLast = true))
    }

    @Test fun labelOfAByDayCode() {
        // A label is the week string and the day string joined by one space.
        fun label(week: Int, day: Int) = context.getString(week) + " " + context.getString(day)
        assertEquals(label(R.string.ROUTINE_A_034, R.string.ROUTINE_A_024), RepeatUtil.getMonthlyDayOfWeekLabel(context, "+2TU"))
        // No week prefix is the first week; -1 is the last week.
        assertEquals(label(R.string.ROUTINE_A_033, R.string.ROUTINE_A_027), RepeatUtil.getMonthlyDayOfWeekLabel(context, "FR"))
        assertEquals(label(R.string.ROUTINE_A_037, R.string.ROUTINE_A_029), RepeatUtil.getMonthlyDayOfWeekLabel(context, "-1SU"))
        // Codes outside the pattern give no label.
        assertEquals("", RepeatUtil.getMonthlyDayOfWeekLabel(context, "10MO"))
        assertEquals("", RepeatUtil.getMonthlyDayOfWeekLabel(context, "MON"))
    }

    @Test fun dayOfMonthLabelIsOneBasedAndEmptyOutOfRange() {
        val days = context.resources.getStringArray(R.array.routine_cycle_every_month_day)
        // Day numbers are one-based: day 1 is index 0, day 31 index 30.
        assertEquals(days[0], RepeatUtil.getMonthlyDayLabel(context, 1))
        assertEquals(days[30], RepeatUtil.getMonthlyDayLabel(context, 31))
        // Days outside 1 to 31 give an empty label.
        assertEquals("", RepeatUtil.getMonthlyDayLabel(context, 0))
        assertEquals("", RepeatUtil.getMonthlyDayLabel(context, 40))
    }

    @Test fun startInThePast() {
        // The start is a fourteen-digit yyyyMMddHHmmss string.
        assertTrue(DateTimeUtil.isBeforeNow("20000101000000"))
        assertFalse(DateTimeUtil.isBeforeNow("29991231235959"))
        // A null start counts as not in the past.
        assertFalse(DateTimeUtil.isBeforeNow(null))
    }
}
