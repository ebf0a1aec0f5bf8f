/*
 * Plain JVM tests of the calendar helpers for dates, start times and colours. A helper fixes a day
 * with nonzero seconds and milliseconds so that clearing can be seen. YearMonthDate keeps
 * Calendar's zero-based month until it is formatted, start times round up to the next ten minutes
 * or clear to the hour, and colour codes expand three-digit forms and fall back when missing or
 * empty.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.roundUpTimeToNearestTenMinutes
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.yearMonthDate
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** Date and colour rules the calendar screens rest on. */
class CalendarUtilTest {

    /**
     * Seconds 30 and milliseconds 500 are set so that the clearing check has something to reset.
     */
    private fun at(hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, 5, hour, minute, 30)
        set(Calendar.MILLISECOND, 500)
    }

    @Test
    fun monthStaysZeroBasedUntilFormatted() {
        // The month is stored as Calendar.MARCH, which is 2, and only getSequentialString adds one
        // to print 03.
        val date = at(9, 0).yearMonthDate
        assertEquals(YearMonthDate(2024, Calendar.MARCH, 5), date)
        assertEquals("20240305", date.getSequentialString())
    }

    @Test
    fun startTimeRoundsUpToTenMinutesOrClearsToTheHour() {
        // 41 minutes rounds up to 50 and the hour stays 9.
        val rounded = at(9, 41).apply { roundUpTimeToNearestTenMinutes(this) }
        assertEquals(9, rounded.get(Calendar.HOUR_OF_DAY))
        assertEquals(50, rounded.get(Calendar.MINUTE))

        // A minute already on a ten, such as 40, is left unchanged.
        val onTen = at(9, 40).apply { roundUpTimeToNearestTenMinutes(this) }
        assertEquals(40, onTen.get(Calendar.MINUTE))

        // Minutes, seconds and milliseconds become 0 while the hour stays 9.
        val cleared = at(9, 41).apply { clearMinuteSecond(this) }
        assertEquals(listOf(9, 0, 0, 0), listOf(
            cleared.get(Calendar.HOUR_OF_DAY), cleared.get(Calendar.MINUTE),
            cleared.get(Calendar.SECOND), cleared.get(Calendar.MILLISECOND)
        ))
    }

    @Test
    fun colourCodesExpandShortFormAndFallBack() {
        // Each digit of a three-digit code is doubled; null gives the default yellow, and an empty
        // string gives the fallback passed in.
        assertEquals("#aabbcc", parsingColor("#abc"))
        assertEquals("#123456", "#123456".parsingColor())
        assertEquals("#FFFF00", parsingColor(null))
        assertEquals("#000000", "".parsingColor("#000000"))
    }
}
