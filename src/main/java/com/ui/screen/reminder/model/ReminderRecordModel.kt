package com.ui.screen.reminder.model

/**
 * Defaults give an empty reminder: deadline on, no weekdays selected, time "0900".
 */
data class ReminderRecordModel(
    val hasDeadline: Boolean = true,
    val isCurrentTime: Boolean = true,
    val type: String = "N",
    val directDttm: String = "",
    val deadlineDayList: List<Boolean> = MutableList(7) { false },
    val deadlineTime: String = "0900"
)
