/*
 * Checks the JSON helpers that return a default instead of throwing, and DateTimeUtils.parseLong,
 * which turns a server date-time into a Long that orders like the time.
 */
package com.brilalin.bizplay.collabo.comm.util

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JSONUtilTest {

    @Test
    fun missingNullOrWrongTypedValuesGiveTheDefault() {
        // One key per case: a JSON null, a numeric string, a non-numeric string, a string where an
        // array is expected and a number where an object is expected.
        val json = JSONObject("""{"NAME":null,"CNT":"12","BAD":"x","REC":"not an array","OBJ":5}""")
        // A JSON null gives the empty default, not the text null.
        assertEquals("", json.getStringOrDefault("NAME"))
        assertEquals("none", json.getStringOrDefault("MISSING", "none"))
        // The string "12" still gives the Int 12, while "x" falls back to the given 7.
        assertEquals(12, json.getIntOrDefault("CNT", 0))
        assertEquals(7, json.getIntOrDefault("BAD", 7))
        assertEquals(0, json.getJSONArrayOrEmptyArray("REC").length())
        assertEquals(0, json.getJSONObjectOrEmptyObject("OBJ").length())
    }

    @Test
    fun malformedOrBlankTextGivesAnEmptyObject() {
        assertEquals(0, "{broken".toJSONObjectOrEmptyObject().length())
        assertEquals(0, (null as String?).toJSONObjectOrEmptyObject().length())
        assertEquals("1", """{"A":"1"}""".toJSONObjectOrEmptyObject().getString("A"))
    }

    @Test
    fun serverDateTimesCompareAsNumbers() {
        // Separators drop out, so 2026-12-13 17:50:00 becomes 20261213175000; null and unparsable
        // text give 0.
        assertEquals(20261213175000L, DateTimeUtils.parseLong("2026-12-13 17:50:00"))
        assertEquals(0L, DateTimeUtils.parseLong(null))
        assertEquals(0L, DateTimeUtils.parseLong("n/a"))
    }
}
