package com.ui.screen.reminder.model

import com.data.remote.dto.reminder.RequestActSaveColaboReminder
import com.ui.screen.reminder.util.ReminderUtil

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

/**
 * The records to save, with local times. A reminder from the current time is one record of its
 * type; a deadline reminder is one record per checked day, index n meaning n + 1 days before the
 * deadline, at deadlineTime.
 */
fun ReminderRecordModel.mapper(
    useInttId: String,
    eno: String,
    colaboSrno: String,
    colaboCommtSrno: String,
    deadline: String,
    taskSrno: String,
): List<RequestActSaveColaboReminder.ReminderRecord> {
    fun record(remindDttm: String, endDttmYn: String, type: String) = RequestActSaveColaboReminder.ReminderRecord(
        useInttId = useInttId,
        colaboCommtSrno = colaboCommtSrno,
        colaboSrno = colaboSrno,
        remindDttm = remindDttm,
        endDttmYn = endDttmYn,
        rgsrId = eno,
        taskSrno = taskSrno,
        type = type
    )
    return if (isCurrentTime) {
        listOf(record(ReminderUtil.getRemindDttmFromCurrentTime(type, directDttm), "N", type))
    } else {
        deadlineDayList.mapIndexedNotNull { index, checked ->
            if (checked) record(ReminderUtil.getRemindDttmFromDeadline(index + 1, deadlineTime, deadline), "Y", "") else null
        }
    }
}
