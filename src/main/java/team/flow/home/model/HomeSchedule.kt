/*
 * Carries one schedule entry already formatted for display: toUiModel builds the title, the
 * '#'-prefixed color and the time text, so readers only show them.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

import core.model.home.HomeScheduleData

@Immutable
data class HomeSchedule(
    val isGoogle: Boolean,
    val eventSrno: String,
    val colaboSrno: String,
    val colaboCommtSrno: String,
    val title: String,
    val color: String,
    val time: String,
    val calendarSrno: String,
    val attendanceStatus: HomeScheduleData.ScheduleAttendanceStatus
)
