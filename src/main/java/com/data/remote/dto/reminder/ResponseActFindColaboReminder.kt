/*
 * Reads the reminders saved on a post with kotlinx.serialization and folds them into one
 * ReminderRecordModel. The mapper builds one of three shapes: a default when nothing is saved, a
 * single reminder when the first record has a type, or a weekly repeat built from every record's
 * converted time.
 */
package com.data.remote.dto.reminder

import com.data.remote.dto.reminder.ResponseActFindColaboReminder.ReminderRecord
import com.ui.screen.reminder.model.ReminderRecordModel
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reminders saved on a post; the record keys match those ACT_SAVE_COLABO_REMINDER takes.
 */
@Serializable
data class ResponseActFindColaboReminder(
    @SerialName("COLABO_REMINDER_REC")
    val colaboReminderRec: List<ReminderRecord> = emptyList()
) {
    @Serializable
    data class ReminderRecord(
        @SerialName("USE_INTT_ID")
        val useInttId: String = "",
        @SerialName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String = "",
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("REMIND_DTTM")
        val remindDttm: String = "",
        @SerialName("END_DTTM_YN")
        val endDttmYn: String = "",
        @SerialName("STATUS")
        val status: String = "",
        @SerialName("RGSR_ID")
        val rgsrId: String = "",
        @SerialName("TASK_SRNO")
        val taskSrno: String = "",
        @SerialName("TYPE")
        val type: String = ""
    )
}

/**
 * Only the first record chooses between the single and repeating shapes, and it also supplies the
 * time for either one.
 */
fun List<ReminderRecord>.mapper(
    isTask: Boolean,
    deadline: String
): ReminderRecordModel {

    // 설정된 리마인더가 없을 경우
    if (isEmpty()) {
        // With nothing saved, hasDeadline needs both a task and a non-blank deadline, and the type
        // depends only on ReminderUtil.hasPassedToday.
        return ReminderRecordModel(
            hasDeadline = isTask && deadline.isNotBlank(),
            type = if (ReminderUtil.hasPassedToday()) "T" else "N"
        )
    }

    // 설정된 리마인더
    val remindTime = takeIf { it.isNotNullOrEmpty() }?.first()?.remindDttm?.let {
        DateFormatUtil.getGlobalToLocalDate(it) // gmt to local
    }.orEmpty()

    // 리마인더 1회성
    first().takeIf { it.type.isNotNullOrBlank() }?.let { record ->
        return ReminderRecordModel(
            hasDeadline = deadline.isNotBlank(),
            isCurrentTime = true,
            type = record.type,
            directDttm = if (record.type == "M") remindTime else ""
        )
    }

    // 리마인더 반복
    // 한주의 반복 요일 체크
    val repeatDayList = MutableList(7) { false }
    forEach { record ->
        record.remindDttm.takeIf { this@mapper.isNotNullOrEmpty() }?.let {
            DateFormatUtil.getGlobalToLocalDate(it)
        }.orEmpty().also {
            val dayWeek = ReminderUtil.getDeadlineDay(deadline, it)
            // Results 1 through 7 map to indices 0 through 6, and -1 leaves the week unchanged.
            if (dayWeek != -1) repeatDayList[dayWeek - 1] = true
        }
    }

    // Takes characters 8 to 11 of the first record's local time, which is the hour and minute when
    // the first eight characters are the date. A string under 12 characters, the empty one
    // included, throws inside runCatching and falls back to "0900".
    return ReminderRecordModel(
        hasDeadline = true,
        isCurrentTime = false,
        type = "",
        directDttm = "",
        deadlineDayList = repeatDayList,
        deadlineTime = runCatching { remindTime.substring(8, 12) }.getOrNull() ?: "0900"
    )
}
