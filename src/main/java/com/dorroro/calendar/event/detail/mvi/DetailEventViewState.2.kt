package com.dorroro.calendar.event.detail.mvi

import android.content.Context
import android.graphics.Color

import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.common.model.toUiModel
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.common.util.RepeatUtil
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

import app.dateformat.DateFormatHelper

import core.conf.R
import core.data.pref.BizPref
import core.model.calendar.FlowCalendarEventEntity
import core.model.place.PlaceData

import kotlinx.collections.immutable.persistentListOf

import team.flow.core.designsystem.components.post.user.model.PostUser

/**
 * Formats the start and end dates in the device's local form, for example "start ~ end time" when
 * both fall on the same day.
 */
private fun formatEventDateRange(
    context: Context,
    isAllDay: Boolean,
    startDate: String,
    endDate: String
): String {
    val dot = DateFormatUtil.Builder()
        .formatType(DateFormatUtil.FormatType.DateDayDotTime())
        .context(context)
        .build()

    val startDT = dot.run {
        changeInputData(inputData = startDate)
        formattedTime
    }
    val endDTDot = dot.run {
        changeInputData(inputData = endDate)
        formattedTime
    }
    val dnd = DateFormatUtil.Builder()
        .formatType(DateFormatUtil.FormatType.DateDay())
        .context(context)
        .build()

    val startD = dnd.run {
        changeInputData(inputData = startDate)
        formattedTime
    }
    val endD = dnd.run {
        changeInputData(inputData = endDate)
        formattedTime
    }
    // Compares the date-only strings, so two times on the same calendar day count as one date even
    // when the full timestamps differ.
    val isSameDate = startD == endD
    val time = DateFormatUtil.Builder().formatType(
        DateFormatUtil.FormatType.Time()
    ).context(context).build()
    val endT = time.run {
        changeInputData(inputData = endDate)
        formattedTime
    }
    return if (isAllDay) {
        if (isSameDate) {
            "$startD ${context.getString(R.string.WSCHD_A_003)}"
        } else {
            "$startD ~ $endD"
        }
    } else {
        // A timed event on one day shows only the end time after the start date-time; across days
        // the full end date-time goes on a second line.
        if (isSameDate) {
            "$startDT ~ $endT"
        } else {
            "$startDT ~\n$endDTDot"
        }
    }
}

private fun FlowCalendarEventEntity.Notification.getReminderLabel(context: Context): String {
    val values = context.resources.getStringArray(R.array.schedule_reminder_minute)
    val labels = context.resources.getStringArray(R.array.schedule_reminder)
    // Values and labels are paired by index, so both string arrays must list the same entries in
    // the same order; a minute with no matching entry gives an empty label.
    values.forEachIndexed { index, s ->
        if (minute.toString() == s) {
            // For zero minutes the shared phrase comes before the label, and for any other match
            // it comes after.
            return if (minute == 0) {
                context.getString(R.string.POSTDETAIL_A_100) + " " + labels[index]
            } else {
                labels[index] + " " + context.getString(R.string.POSTDETAIL_A_100)
            }
        }
    }
    return ""
}

private fun FlowCalendarEventEntity.Repeat.getRepeatLabel(context: Context): String {
    var repeatString = ""
    // A missing type or a name that is not a RepeatSettingType yields null, which leaves the label
    // empty.
    when (type?.let {
        try {
            RepeatSettingType.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }) {
        RepeatSettingType.DAILY -> {
            repeatString = RepeatSettingType.DAILY.periodRes?.let {
                String.format(context.getString(it), period) + " " +
                        context.getString(R.string.REPEAT_SETTING_022)
            } ?: ""
        }

        RepeatSettingType.WEEKLY -> {
            repeatString = RepeatSettingType.WEEKLY.periodRes?.let {
                String.format(context.getString(it), period)
            } ?: ""

            // Only days flagged true are listed, in the map's own key order.
            val weekDays = days.filter { s ->
                s.value
            }.keys.joinToString(",") { key ->
                val dayOfWeekType = try {
                    DayOfWeekType.valueOf(key)
                } catch (e: IllegalArgumentException) {
                    null
                }
                dayOfWeekType?.let { context.getString(it.simpleValueRes) } ?: ""
            }
            // The dash is added only when at least one day produced text.
            if (weekDays.isNotEmpty()) {
                repeatString += "-$weekDays"
            }
        }

        RepeatSettingType.MONTHLY -> {
            repeatString = RepeatSettingType.MONTHLY.periodRes?.let {
                String.format(context.getString(it), period)
            } ?: ""

            // A weekday-of-month rule takes precedence over a day number, and a day of zero or
            // less adds nothing.
            repeatString += if (monthlyDayOfWeek.isNotEmpty()) {
                "-${RepeatUtil.getMonthlyDayOfWeekLabel(context, monthlyDayOfWeek)}"
            } else if (monthlyDay > 0) {
                "-${RepeatUtil.getMonthlyDayLabel(context, monthlyDay)}"
            } else {
                ""
            }
        }

        RepeatSettingType.YEARLY -> {
            repeatString = RepeatSettingType.YEARLY.periodRes?.let {
                String.format(context.getString(it), period) + " " +
                        context.getString(R.string.REPEAT_SETTING_022)
            } ?: ""
        }

        null -> {}
    }
    return repeatString
}

private fun FlowCalendarEventEntity.Repeat.getRepeatEndLabel(
    context: Context,
): String {
    val dot = DateFormatUtil.Builder()
        .formatType(DateFormatUtil.FormatType.DateDay())
        .context(context)
        .build()
    // A positive count wins over an end date, and with neither set the label is empty.
    return if (count > 0) {
        String.format(context.getString(R.string.REPEAT_SETTING_020), count)
    } else if (endDateTime.isNotEmpty()) {
        val endDate = dot.run {
            changeInputData(
                inputData = endDateTime
            )
            translatedTime
        }
        "$endDate ${context.getString(R.string.WSCHD_A_031)}"
    } else {
        ""
    }
}

/**
 * Bridge input is read as UTC and shifted to the device zone; other input goes through the
 * global-to-local conversion.
 */
private fun convertToLocalDate(fromBridge: Boolean, dateTime: String): String {
    return if (fromBridge) {
        DateFormatUtil.getTimeZoneToDeviceDate(
            dateString = dateTime,
            currentTimezoneId = "UTC"
        )
    } else {
        DateFormatUtil.getGlobalToLocalDate(dateTime)
    }
}

fun FlowCalendarEventEntity.toUiModel(
    context: Context,
    currentViewState: DetailEventViewState = DetailEventViewState(),
    fromBridge: Boolean = false,
): DetailEventViewState {
    val startDate = convertToLocalDate(fromBridge, startDateTime)
    val endDate = convertToLocalDate(fromBridge, endDateTime)

    // A blank end date becomes an empty string without being converted, so the conversion only
    // sees non-blank values.
    val repeatItem = repeatItem?.copy(
        endDateTime = repeatItem?.endDateTime?.takeIf { it.isNotBlank() }?.let {
            convertToLocalDate(fromBridge, it)
        } ?: ""
    )

    // Even with ownership or edit permission, the sheet shows only when the signed-in user is
    // among the attendees.
    val calendarBottomSheet = (isMyPersonalEvent || hasOtherEventEditPermission())
            && attendees.any { it.info == BizPref.Config.getUserId(context) }

    // Project events get no edit actions, even when the user has edit permission.
    val actionList = if (hasEditPermission && !isProjectEvent) {
        persistentListOf(
            R.string.POSTDETAIL_A_027,
            R.string.POSTDETAIL_A_028
        )
    } else {
        persistentListOf()
    }

    val user = PostUser(
        id = organizer?.id ?: "",
        name = organizer?.name ?: "",
        dateTime = organizer?.dateTime?.let {
            DateFormatHelper.createDateBuilder(it)
                .formatType(DateFormatUtil.FormatType.DateTime())
                .context(context)
                .build()
                .translatedTime
        } ?: "",
        profileUrl = organizer?.profileUrl ?: ""
    )

    val displayTitle = if (isPrivateTitle) {
        context.getString(R.string.FLOW_CALENDAR_A_012)
    } else {
        // The title must be non-null whenever it is not private, or this throws.
        title!!
    }

    val dateRange = formatEventDateRange(context, isAllDay, startDate, endDate)

    // Fields not listed here keep the values already in the current state.
    return currentViewState.copy(
        isGoogle = isGoogle,
        isProject = isProjectEvent,
        actionList = actionList,
        hasDetailViewingPermission = hasDetailViewingPermission,
        calendarBottomSheet = calendarBottomSheet,
        user = user,
        title = displayTitle,
        date = dateRange,
        repeat = repeatItem?.getRepeatLabel(context) ?: "",
        endDate = repeatItem?.getRepeatEndLabel(context) ?: "",
        attendees = attendees.map {
            Attendee(
                userId = it.info,
                profileUrl = it.profileUrl,
                name = it.name,
                status = it.status?.let { status ->
                    try {
                        // An unknown status string maps to AttendanceStatus.NULL, like a missing
                        // one, instead of dropping the attendee.
                        AttendanceStatus.valueOf(status)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: AttendanceStatus.NULL,
                host = it.isHost
            )
        },
        video = VideoType.of(video?.videoOrg ?: "")?.let { videoType ->
            DetailEventViewState.Video(
                vcSrno = video?.vcSrno ?: "",
                type = videoType,
                link = video?.vcJoinUrl ?: ""
            )
        },
        linkUrl = locationItem?.let {
            PlaceData(
                latitude = it.latitude,
                longitude = it.longitude,
                name = it.name,
                url = it.url
            )
        },
        reminder = notificationItem?.getReminderLabel(context) ?: "",
        calendarOwner = calendar.owner,
        calendarName = calendar.name,
        // First parsable color wins: the event's own color, then the calendar's
        eventColor = androidx.compose.ui.graphics.Color(
            listOf(
                eventColor,
                calendar.color
            ).asSequence().mapNotNull { color ->
                runCatching { Color.parseColor("#$color") }.getOrNull()
            }.firstOrNull() ?: -1
        ),
        content = memo,
        files = files.map {
            it.toUiModel()
        }
    )
}
