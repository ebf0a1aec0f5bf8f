/*
 * Plain JVM tests of TimeValidation's do-not-disturb checks, using a helper that builds a Calendar
 * for a chosen weekday, hour and minute. Times may be four digits or colon-separated; a range
 * includes its start and excludes its end, a start later than its end wraps over midnight, and
 * empty, short or null times never match. Days are a comma list of Calendar weekday numbers, and
 * spaces after the commas are allowed.
 */
package com.brilalin.bizplay.collabo

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Do-not-disturb rules that decide NotificationSettingState. */
class TimeValidationTest {

    /**
     * Only the weekday, hour and minute are set; the other fields keep the current clock, which
     * these checks do not read.
     */
    private fun at(hour: Int, minute: Int, dayOfWeek: Int = Calendar.MONDAY): Calendar =
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }

    @Test
    fun timeRangeWithinOneDay() {
        assertTrue(TimeValidation.isNowInDisturbTime("0900", "1800", at(12, 0)))
        assertTrue(TimeValidation.isNowInDisturbTime("09:00", "18:00", at(9, 0)))
        // 18:00 is outside "0900"-"1800", while 09:00 above is inside, so the end is exclusive and
        // the start inclusive.
        assertFalse(TimeValidation.isNowInDisturbTime("0900", "1800", at(18, 0)))
        assertFalse(TimeValidation.isNowInDisturbTime("0900", "1800", at(8, 59)))
    }

    @Test
    fun timeRangeOverMidnight() {
        assertTrue(TimeValidation.isNowInDisturbTime("2200", "0700", at(23, 30)))
        // With 2200-0700, 23:30 lies after the start and 06:59 before the end, so both fall in the
        // wrapped range.
        assertTrue(TimeValidation.isNowInDisturbTime("2200", "0700", at(6, 59)))
        assertFalse(TimeValidation.isNowInDisturbTime("2200", "0700", at(12, 0)))
    }

    @Test
    fun malformedTimesNeverMatch() {
        assertFalse(TimeValidation.isNowInDisturbTime("", "0700", at(6, 0)))
        assertFalse(TimeValidation.isNowInDisturbTime("22", null, at(23, 0)))
    }

    @Test
    fun daysAreCommaSeparatedCalendarNumbers() {
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so "1,7" names the weekend.
        assertTrue(TimeValidation.isNowInDisturbDay("1,7", at(10, 0, Calendar.SUNDAY)))
        assertTrue(TimeValidation.isNowInDisturbDay("2, 3", at(10, 0, Calendar.MONDAY)))
        assertFalse(TimeValidation.isNowInDisturbDay("1,7", at(10, 0, Calendar.WEDNESDAY)))
        // A value that is not a number gives false rather than an exception.
        assertFalse(TimeValidation.isNowInDisturbDay("N", at(10, 0, Calendar.MONDAY)))
        assertFalse(TimeValidation.isNowInDisturbDay(null, at(10, 0, Calendar.MONDAY)))
    }
}
