/*
 * Lists the kinds of calendar. PERSONAL decides whose id becomes the default attendee.
 */
package com.dorroro.calendar.event.common.model

enum class CalendarType {
    PERSONAL, NORMAL, PROJECT
}
