/*
 * Enumerates two row kinds, header and content, each paired with a fixed integer code.
 */
package com.dorroro.calendar.main.adapter

internal enum class CalendarMenuViewType(val value: Int) {
    HEADER(0),
    CONTENT(1)
}
