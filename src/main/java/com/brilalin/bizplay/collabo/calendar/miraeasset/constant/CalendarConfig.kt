/*
 * Chooses one calendar feature set from the Conf build flags and exposes it as subscribeOption.
 * Each nested object answers the four SubscribeCalendar feature checks from fixed private
 * booleans, so callers read features through subscribeOption instead of testing the flags
 * themselves.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.constant

import core.conf.Conf

object CalendarConfig {

    /**
     * The flags are checked in order and the first true one wins: if both IS_MIRAE_ASSET and
     * IS_KRX are true, CalendarMirae is chosen. The choice is made once, when CalendarConfig is
     * first initialized.
     */
    val subscribeOption: SubscribeCalendar = if (Conf.IS_MIRAE_ASSET) {
        CalendarMirae
    } else if (Conf.IS_KRX) {
        CalendarKrx
    } else if (Conf.IS_KSFC) {
        CalendarKsfc
    } else {
        CalendarCloud
    }

    /**
     * Subscribe and group calendars are on; team/department and project calendars are off.
     */
    object CalendarMirae: SubscribeCalendar() {
        private val subscribe = true
        private val group = true
        private val teamDepartment = false
        private val project = false

        override fun isSubscribeCalendar(): Boolean {
            return subscribe
        }

        override fun isGroupCalendar(): Boolean {
            return group
        }

        override fun isTeamDepartmentCalendar(): Boolean {
            return teamDepartment
        }

        override fun isProjectCalendar(): Boolean {
            return project
        }
    }

    /**
     * The fallback set: only subscribe calendars are on.
     */
    object CalendarCloud : SubscribeCalendar() {
        private val subscribe = true
        private val group = false
        private val teamDepartment = false
        private val project = false

        override fun isSubscribeCalendar(): Boolean {
            return subscribe
        }

        override fun isGroupCalendar(): Boolean {
            return group
        }

        override fun isTeamDepartmentCalendar(): Boolean {
            return teamDepartment
        }

        override fun isProjectCalendar(): Boolean {
            return project
        }
    }

    /**
     * Subscribe, team/department and project calendars are on; group calendars are off.
     */
    object CalendarKrx : SubscribeCalendar() {
        private val subscribe = true
        private val group = false
        private val teamDepartment = true
        private val project = true

        override fun isSubscribeCalendar(): Boolean {
            return subscribe
        }

        override fun isGroupCalendar(): Boolean {
            return group
        }

        override fun isTeamDepartmentCalendar(): Boolean {
            return teamDepartment
        }

        override fun isProjectCalendar(): Boolean {
            return project
        }
    }

    /**
     * Subscribe and project calendars are on; group and team/department calendars are off.
     */
    object CalendarKsfc : SubscribeCalendar() {
        private val subscribe = true
        private val group = false
        private val teamDepartment = false
        private val project = true

        override fun isSubscribeCalendar(): Boolean {
            return subscribe
        }

        override fun isGroupCalendar(): Boolean {
            return group
        }

        override fun isTeamDepartmentCalendar(): Boolean {
            return teamDepartment
        }

        override fun isProjectCalendar(): Boolean {
            return project
        }
    }
}
