/*
 * Holds the immutable state of an event detail screen and builds that state from a calendar event
 * entity. toUiModel converts the event's start, end and repeat-end times to local time, then
 * passes them through private helpers that build the date range, repeat, repeat-end and reminder
 * text. It also maps the organizer, attendees, video, place, files and color. The result is copied
 * onto an existing state, so the fields it never sets (tablet and fold flags, loading, dialogs,
 * attendance status, Google email) keep their current values. The companion supplies the default
 * starting state, or one seeded from saved state.
 */
package com.dorroro.calendar.event.detail.mvi

import android.content.Context

import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.common.model.toUiModel
import com.dorroro.calendar.event.common.util.RepeatUtil
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

import app.dateformat.DateFormatHelper

import core.conf.R
import core.data.pref.BizPref
import core.model.calendar.FlowCalendarEventEntity
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle

import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.repeat.model.RepeatEditOption
import com.brilalin.sws.comm.util.orFalse

import core.model.place.PlaceData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import team.flow.core.designsystem.components.dialog.model.AlertDialogState
import team.flow.core.designsystem.components.dialog.model.MenuDialogState
import team.flow.core.designsystem.components.post.user.model.PostUser
import team.flow.core.designsystem.theme.Color_gray_fff

/**
 * 이벤트 상세 화면에서 관리하는 상태들
 */
@Immutable
data class DetailEventViewState(
    val isGoogle: Boolean = false,
    val isTablet: Boolean = false,
    val isFold: Boolean = true,
    val loadingState: Boolean = false,
    val isProjectEvent: Boolean = false,
    val isDetailViewing: Boolean = false,
    val isAttendanceEditable: Boolean = false,
    val menuDialogState: MenuDialogState = MenuDialogState(),
    val alertDialogState: AlertDialogState = AlertDialogState(),
    val menuResList: ImmutableList<Int> = persistentListOf(),
    val postUser: PostUser = PostUser(),
    /**
     * 이벤트 제목
     */
    val title: String = "",
    /**
     * 이벤트 일시
     */
    val dateTime: String = "",
    /**
     * 이벤트 반복 설정에 따른 반복 정보
     */
    val repeatContent: String = "",
    /**
     * 이벤트 반복 설명
     */
    val repeatDescription: String = "",
    /**
     * 반복 이벤트일 경우 편집 선택 옵션정보
     */
    val repeatEditOption: RepeatEditOption = RepeatEditOption.NOTHING,
    /**
     * 이벤트 참석자들의 정보 목록
     */
    val attendees: List<Attendee> = emptyList(),
    /**
     * 화상회의 정보
     */
    val video: Video? = null,
    /**
     * 이벤트 장소
     */
    val location: PlaceData? = null,
    /**
     * 이벤트 알림 정보
     */
    val reminderContent: String = "",
    /**
     * 캘린더 소유자
     */
    val calendarOwner: String = "",
    /**
     * 캘린더 이름
     */
    val calendarName: String = "",
    /**
     * 이벤트 색상
     */
    val eventColor: Color = Color_gray_fff,
    /**
     * 이벤트 메모
     */
    val memo: String = "",
    val files: List<EventFile> = emptyList(),
    /**
     * 참석 상태
     */
    val attendanceStatus: AttendanceStatus = AttendanceStatus.NULL,
    /**
     * google 일 경우 구글 이메일 정보
     */
    val googleEmail: String = ""
) {
    /**
     * Built only when VideoType.of recognizes the event's video organization string; otherwise the
     * state's video stays null.
     */
    @Immutable
    data class Video(
        val vcSrno: String,
        val type: VideoType,
        val link: String = ""
    )

    companion object {
        /**
         * The state before any event data arrives.
         */
        val InitialState = DetailEventViewState()

        /**
         * Reads the "IsTablet" entry from saved state; a missing entry becomes false through
         * orFalse, and every other field keeps its default.
         */
        fun geInitialState(
            savedStateHandle: SavedStateHandle
        ): DetailEventViewState {
            return DetailEventViewState(
                isTablet = savedStateHandle.get<Boolean>("IsTablet").orFalse()
            )
        }
    }
}

/**
 * Uses three formatters (date with time, date only, time only) and picks a layout from the all-day
 * flag and whether both ends fall on the same date. For example, a timed event on one day gives
 * "startDT ~ endT", while a timed event over several days puts the full end date and time on a
 * second line.
 */
private fun formatEventDateRange(
    context: Context,
    isAllDay: Boolean,
    startDate: String,
    endDate: String
): String {
    // Each formatter instance is reused for the start and then the end, so formattedTime must be
    // read right after each changeInputData call before the input is replaced.
    val dot = DateFormatUtil.Builder()
        .formatType(DateFormatUtil.FormatType.DateDayDotTime())
        .context(context)
        .build()

    val startDT = dot.run {
        changeInputData(inputDateTime = startDate)
        formattedTime
    }
    val endDTDot = dot.run {
        changeInputData(inputDateTime = endDate)
        formattedTime
    }
    val dnd = DateFormatUtil.Builder()
        .formatType(DateFormatUtil.FormatType.DateDay())
        .context(context)
        .build()

    val startD = dnd.run {
        changeInputData(inputDateTime = startDate)
        formattedTime
    }
    val endD = dnd.run {
        changeInputData(inputDateTime = endDate)
        formattedTime
    }
    // Compares the date-only strings, so two times on the same calendar date count as the same
    // date whatever their hours.
    val isSameDate = startD == endD
    val time = DateFormatUtil.Builder().formatType(
        DateFormatUtil.FormatType.Time()
    ).context(context).build()
    val endT = time.run {
        changeInputData(inputDateTime = endDate)
        formattedTime
    }
    // An all-day event on a single date shows the date followed by the WSCHD_A_003 string, and one
    // spanning several dates shows "startD ~ endD" without times.
    return if (isAllDay) {
        if (isSameDate) {
            "$startD ${context.getString(R.string.WSCHD_A_003)}"
        } else {
            "$startD ~ $endD"
        }
    } else {
        if (isSameDate) {
            "$startDT ~ $endT"
        } else {
            "$startDT ~\n$endDTDot"
        }
    }
}

/**
 * Matches minute as a string against the values array and takes the label at the same index, so
 * both string arrays must list their entries in the same order. If no value matches, the result is
 * an empty string.
 */
private fun FlowCalendarEventEntity.Notification.getReminderLabel(context: Context): String {
    val values = context.resources.getStringArray(R.array.schedule_reminder_minute)
    val labels = context.resources.getStringArray(R.array.schedule_reminder)
    values.forEachIndexed { index, s ->
        if (minute.toString() == s) {
            // For a zero minute, the POSTDETAIL_A_100 text comes before the label; for any other
            // minute it follows the label.
            return if (minute == 0) {
                context.getString(R.string.POSTDETAIL_A_100) + " " + labels[index]
            } else {
                labels[index] + " " + context.getString(R.string.POSTDETAIL_A_100)
            }
        }
    }
    return ""
}

/**
 * Parses the stored type name into RepeatSettingType, and an unknown or null name yields null.
 * Each branch starts from the type's period format filled with period; if the type has no
 * periodRes, that part is empty.
 */
private fun FlowCalendarEventEntity.Repeat.getRepeatLabel(context: Context): String {
    var repeatString = ""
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

        // Keeps only the days flagged true and maps each key to its short day name, joined by
        // commas in the map's key order. A key that is not a DayOfWeekType adds an empty entry.
        RepeatSettingType.WEEKLY -> {
            repeatString = RepeatSettingType.WEEKLY.periodRes?.let {
                String.format(context.getString(it), period)
            } ?: ""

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
            // The "-" separator is added only when the joined day text is not empty.
            if (weekDays.isNotEmpty()) {
                repeatString += "-$weekDays"
            }
        }

        RepeatSettingType.MONTHLY -> {
            repeatString = RepeatSettingType.MONTHLY.periodRes?.let {
                String.format(context.getString(it), period)
            } ?: ""

            // A day-of-week pattern takes precedence over a day number, and a monthlyDay of zero
            // or less adds nothing.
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

        // NOTHING and unparsable types leave the label empty.
        RepeatSettingType.NOTHING, null -> {}
    }
    return repeatString
}

/**
 * A positive count takes precedence over an end date. With a count of zero and no end date, the
 * result is an empty string, which toUiModel stores as repeatDescription.
 */
private fun FlowCalendarEventEntity.Repeat.getRepeatEndLabel(
    context: Context,
): String {
    val dot = DateFormatUtil.Builder()
        .formatType(DateFormatUtil.FormatType.DateDay())
        .context(context)
        .build()
    return if (count > 0) {
        String.format(context.getString(R.string.REPEAT_SETTING_020), count)
    } else if (endDateTime.isNotEmpty()) {
        val endDate = dot.run {
            changeInputData(
                inputDateTime = endDateTime
            )
            translatedTime
        }
        "$endDate ${context.getString(R.string.WSCHD_A_031)}"
    } else {
        ""
    }
}

/**
 * Bridge input is read as UTC and converted to the device zone; other input goes through
 * getGlobalToLocalDate.
 */
private fun convertToLocalDate(fromBridge: Boolean, dateTime: String): String {
    return if (fromBridge) {
        DateFormatUtil.getTimeZoneToDeviceDate(
            inputDateTime = dateTime,
            timeZone = "UTC"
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

    // Shadows the entity's repeatItem with a copy whose end date is localized like the event
    // times. A blank end date is stored as "" instead of being converted, which is what
    // getRepeatEndLabel checks.
    val repeatItem = repeatItem?.copy(
        endDateTime = repeatItem?.endDateTime?.takeIf { it.isNotBlank() }?.let {
            convertToLocalDate(fromBridge, it)
        } ?: ""
    )

    // Attendance is editable only when the user may edit the event (their own personal event or
    // edit permission over others) and the current user id from BizPref appears among the
    // attendees' info values.
    val calendarBottomSheet = (isMyPersonalEvent() || hasOtherEventEditPermission())
            && attendees.any { it.info == BizPref.Config.getUserId(context) }

    // Two menu entries are offered only with edit permission on a non-project event; otherwise the
    // menu list is empty.
    val actionList = if (hasEditPermission && !isProjectEvent()) {
        persistentListOf(
            R.string.POSTDETAIL_A_027,
            R.string.POSTDETAIL_A_028
        )
    } else {
        persistentListOf()
    }

    // Missing organizer fields become empty strings, and the organizer time is formatted only when
    // present.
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

    // A private title is replaced by the FLOW_CALENDAR_A_012 string; otherwise title must be
    // non-null, because the non-null assertion throws on null.
    val displayTitle = if (isPrivateTitle) {
        context.getString(R.string.FLOW_CALENDAR_A_012)
    } else {
        title!!
    }

    val dateRange = formatEventDateRange(context, isAllDay, startDate, endDate)

    // Starts from currentViewState so unset fields carry over. If neither the event color nor the
    // calendar color parses as hex after a "#" is added, the fallback -1 is opaque white in ARGB.
    return currentViewState.copy(
        isGoogle = isGoogle,
        isProjectEvent = isProjectEvent(),
        menuResList = actionList,
        isDetailViewing = hasDetailViewingPermission,
        isAttendanceEditable = calendarBottomSheet,
        postUser = user,
        title = displayTitle,
        dateTime = dateRange,
        repeatContent = repeatItem?.getRepeatLabel(context) ?: "",
        repeatDescription = repeatItem?.getRepeatEndLabel(context) ?: "",
        attendees = attendees.map {
            // A status name that is null or not an AttendanceStatus value falls back to
            // AttendanceStatus.NULL.
            Attendee(
                userId = it.info,
                profileUrl = it.profileUrl,
                name = it.name,
                status = it.status?.let { status ->
                    try {
                        AttendanceStatus.valueOf(status)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: AttendanceStatus.NULL,
                isHost = it.isHost
            )
        },
        video = VideoType.of(video?.videoOrg ?: "")?.let { videoType ->
            DetailEventViewState.Video(
                vcSrno = video?.vcSrno ?: "",
                type = videoType,
                link = video?.vcJoinUrl ?: ""
            )
        },
        location = locationItem?.let {
            // Location stays null when the event has no locationItem.
            PlaceData(
                latitude = it.latitude,
                longitude = it.longitude,
                name = it.name,
                address = it.name,
                webSiteUrl = it.url
            )
        },
        reminderContent = notificationItem?.getReminderLabel(context) ?: "",
        calendarOwner = calendar.owner,
        calendarName = calendar.name,
        // First parsable color wins: the event's own color, then the calendar's
        eventColor = Color(
            listOf(
                eventColor,
                calendar.color
            ).asSequence().mapNotNull { color ->
                runCatching { android.graphics.Color.parseColor("#$color") }.getOrNull()
            }.firstOrNull() ?: -1
        ),
        memo = memo,
        files = files.map {
            // Each file is converted with its own toUiModel extension, and the list keeps the
            // entity's order.
            it.toUiModel()
        }
    )
}
