/*
 * Four on/off calendar feature checks, which CalendarConfig's objects answer with fixed values.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.constant

abstract class SubscribeCalendar {
    abstract fun isSubscribeCalendar(): Boolean
    abstract fun isGroupCalendar(): Boolean
    abstract fun isTeamDepartmentCalendar(): Boolean
    abstract fun isProjectCalendar(): Boolean
}
