package com.brilalin.bizplay.collabo.calendar

/**
 * Where a day's schedules start in the schedule list: [day] is the two-digit day of month ("07"),
 * [position] the list index of its first row.
 */
class ScheduleListPositionItem {
    var day: String = ""
    /**
     * day stays "" until it is set. position 0 is both the default and a valid first-row index.
     */
    var position: Int = 0
}
