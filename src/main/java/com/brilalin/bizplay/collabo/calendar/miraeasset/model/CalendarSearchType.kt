/*
 * Search kinds: a fixed detail key, or a caller-supplied list type string.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

sealed class CalendarSearchType(val value: String) {
    object CalendarDetail : CalendarSearchType("CALENDAR_ID")
    data class CalendarList(val type: String): CalendarSearchType(type)
}
