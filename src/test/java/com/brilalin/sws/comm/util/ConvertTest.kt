/*
 * Checks Convert and ComUtil string helpers against fixed expected outputs: padding to a width,
 * digit extraction, yyyyMMdd date shifting and formatting, and grouping and validating phone
 * numbers by their prefix.
 */
package com.brilalin.sws.comm.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConvertTest {

    @Test fun paddingAndDigits() {
        assertEquals("0905", Convert.pubCharL("9", 2, "0") + Convert.pubCharL("5", 2, "0"))
        assertEquals("20240105000000", Convert.pubCharR("20240105", 14, "0"))
        assertEquals("123456", Convert.pubCharR("123456", 6, "0"))
        assertEquals("01012345678", Convert.getNumber("010-1234-5678"))
        assertEquals("", Convert.getNumber(null))
    }

    @Test fun dates() {
        assertEquals("2024-01-05", Convert.ComDate.formatDotDelimiter("20240105", "-"))
        // 2024 is a leap year, so two days after 28 Feb pass 29 Feb and land on 1 Mar; minus one
        // day crosses back into 2023.
        assertEquals("20240301", Convert.ComDate.getAfterDate("20240228", 2))
        assertEquals("20231231", Convert.ComDate.getAfterDate("20240101", -1L))
        assertEquals("garbage", Convert.ComDate.getAfterDate("garbage", 1))
        assertEquals(8, Convert.ComDate.IntervalCurrentDate(0, 6, 0, false).length)
        // The results are compared as strings, which orders dates only while both sides are
        // same-width digit strings; false steps back from today and true steps forward.
        assertTrue(Convert.ComDate.IntervalCurrentDate(0, 0, 7, false) < Convert.ComDate.today())
        assertTrue(Convert.ComDate.IntervalCurrentDate(0, 0, 1, true) > Convert.ComDate.today())
    }

    @Test fun phoneNumbers() {
        assertEquals("010-1234-5678", Convert.PhoneNum.formatPhoneNum("01012345678"))
        // 11 digits split 3-4-4, a 02 number 2-3-4, and a ten-digit 031 number 3-3-4.
        assertEquals("02-123-4567", Convert.PhoneNum.formatPhoneNum("021234567"))
        assertEquals("031-123-4567", Convert.PhoneNum.formatPhoneNum("0311234567"))
        assertTrue(ComUtil.checkPhoneValidate("010-1234-5678"))
        assertTrue(ComUtil.checkPhoneValidate("0111234567"))
        assertFalse(ComUtil.checkPhoneValidate("02-1234-5678"))
        assertFalse(ComUtil.checkPhoneValidate("0101234"))
    }
}
