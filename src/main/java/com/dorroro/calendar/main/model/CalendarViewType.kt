/*
 * Lists the four calendar display modes: day, week, month and list.
 */
package com.dorroro.calendar.main.model

enum class CalendarViewType {
    DAY, WEEK, MONTH, LIST
}
