/*
 * Formats a time zone's raw offset, leaving out daylight saving, as text such as GMT+09:00.
 */
package com.brilalin.sws.comm.util

import java.util.TimeZone

fun TimeZone.toGmtTime() : String{
    val timeZone = this
    val offsetMinutes = timeZone.rawOffset / (1000 * 60)
    val sign = if (offsetMinutes >= 0) "+" else "-"
    val hour = Math.abs(offsetMinutes) / 60
    // An offset of -210 minutes gives hour 3 and minute 30, so the result is GMT-03:30.
    val minute = Math.abs(offsetMinutes) % 60
    return "GMT${sign}${"%02d".format(hour)}:${"%02d".format(minute)}"
}
