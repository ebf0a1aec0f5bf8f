package com.brilalin.bizplay.collabo.comm.util

/** Server date-times ("yyyyMMddHHmmss…") compared as numbers. */
object DateTimeUtils {
    /** The digits of the value as a number; 0 when there are none. */
    @JvmStatic
    fun parseLong(dateTime: String?): Long = dateTime?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
}
