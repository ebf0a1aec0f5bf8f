/*
 * Collapses a list of reminder records and an optional deadline into one ReminderRecordModel. An
 * empty list only reports whether a deadline exists, and a typed first record gives a current-time
 * model. Otherwise the remind times are converted to local time and flagged by day, and the first
 * record supplies the default time.
 */
@file:JvmName("ReminderRecordDtoKt")

package com.data.remote.dto.reminder

import com.ui.screen.reminder.model.ReminderRecordModel
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty

fun List<ReminderRecordDto>.mapper(deadline: String? = null): ReminderRecordModel {
    return when {
        isEmpty() -> {
            ReminderRecordModel(
                hasDeadline = deadline.isNotNullOrBlank()
            )
        }
        // Only the first record is checked here, and directDttm keeps its registration time only
        // when type is "M".
        first().type.isNotNullOrBlank() -> {
            with(first()) {
                ReminderRecordModel(
                    hasDeadline = deadline.isNotNullOrBlank(),
                    isCurrentTime = true,
                    type = type ?: "",
                    directDttm = rgsnDttm?.let { if (type == "M") it else "" } ?: ""
                )
            }
        }
        else -> {
            // Seven flags are filled from getDeadlineDay results: a returned 3 sets index 2, and
            // -1 is skipped. Without a deadline, all flags stay false. deadlineTime takes
            // characters 8 to 12 of the first record's local time, or "1000" if that fails.
            val deadlineDayList: MutableList<Boolean> = MutableList(7) { false }
            deadline?.let {
                forEach { reminderDttm ->
                    val deadlineDay = ReminderUtil.getDeadlineDay(
                        deadline,
                        reminderDttm.remindDttm.takeIf { it.isNotNullOrEmpty() }?.let { remindDttm ->
                            runCatching { DateFormatUtil.getGlobalToLocalDate(remindDttm) }.getOrNull()
                        } ?: ""
                    )
                    if (deadlineDay != -1) {
                        deadlineDayList[deadlineDay-1] = true
                    }
                }
            }
            // 확정 마감 시간, 알림 시간이 여러개 인경우 첫번째 알림에 설정된 시간을 기본값을 설정하기 때문에 first() 로 처리
            ReminderRecordModel(
                hasDeadline = true,
                isCurrentTime = false,
                type = "",
                directDttm = "",
                deadlineDayList = deadlineDayList,
                deadlineTime = first().remindDttm.takeIf { it.isNotNullOrEmpty() }?.let { remindDttm ->
                    runCatching { DateFormatUtil.getGlobalToLocalDate(remindDttm).substring(8,12) }.getOrNull()
                } ?: "1000"
            )
        }
    }
}
