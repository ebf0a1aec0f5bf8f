/*
 * Mutable calendar-writing state; every field defaults to an empty string, zero or false.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

data class WriteCalendarItem (
    var colaboSrno: String = "",
    var colaboCommtSrno: String = "",
    var calendarType: Int = 0,
    var isEditMode: Boolean = false,
    var calendarId: String = "",
    var recurrenceUpdateYn: String = ""
)
