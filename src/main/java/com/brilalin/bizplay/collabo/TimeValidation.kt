package com.brilalin.bizplay.collabo

import java.util.Calendar

/** Do-not-disturb checks on the stored setting values. */
object TimeValidation {

    /**
     * True when now lies between start and end ("HHmm" or "HH:mm"). A range that passes midnight
     * (22:00 to 07:00) covers the late evening and the early morning.
     */
    fun isNowInDisturbTime(start: String?, end: String?, now: Calendar = Calendar.getInstance()): Boolean {
        val from = toMinutes(start) ?: return false
        val to = toMinutes(end) ?: return false
        val current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // The end is exclusive. Example: 22:00 to 07:00 is 1320 to 420, so 23:30 (1410) and 06:59
        // (419) match but 07:00 (420) does not. Equal start and end never match.
        return if (from <= to) current in from until to else current >= from || current < to
    }

    /** True when today is one of the comma-separated days (Calendar numbering, 1 = Sunday). */
    fun isNowInDisturbDay(days: String?, now: Calendar = Calendar.getInstance()): Boolean {
        // Blank or "N" selects no day.
        if (days.isNullOrBlank() || days == "N") return false
        val today = now.get(Calendar.DAY_OF_WEEK).toString()
        return days.split(",").map { it.trim() }.contains(today)
    }

    private fun toMinutes(time: String?): Int? {
        val digits = time?.replace(":", "")?.trim() ?: return null
        // Only four digits after dropping colons are accepted, e.g. "0930" or "09:30" gives 570.
        // Anything else turns the check off.
        if (digits.length != 4) return null
        val hour = digits.substring(0, 2).toIntOrNull() ?: return null
        val minute = digits.substring(2, 4).toIntOrNull() ?: return null
        return hour * 60 + minute
    }
}
