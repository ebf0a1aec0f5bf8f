package com.dorroro.calendar.event.write.model

import android.content.Context
import android.os.Build
import android.os.Parcelable

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.CalendarType
import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.common.model.toUiModel
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toGmtTime

import core.conf.R
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity
import core.model.place.PlaceData

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

import team.flow.core.designsystem.theme.color_project_black
import team.flow.core.designsystem.theme.color_project_blue
import team.flow.core.designsystem.theme.color_project_gray
import team.flow.core.designsystem.theme.color_project_green
import team.flow.core.designsystem.theme.color_project_mint
import team.flow.core.designsystem.theme.color_project_orange
import team.flow.core.designsystem.theme.color_project_pink
import team.flow.core.designsystem.theme.color_project_purple
import team.flow.core.designsystem.theme.color_project_red
import team.flow.core.designsystem.theme.color_project_sky
import team.flow.core.designsystem.theme.color_project_yellow

/**
 * Stored values are used as they are; only empty strings are replaced, so a new event starts now
 * and ends one hour later.
 */
fun FlowCalendarEventEntity.toDurationUiModel() =
    WriteEventContent.Duration(
        isAllDay = this.isAllDay,
        startDateTime = this.startDateTime.ifEmpty {
            // Seconds are forced to "00", so a fallback taken at 14:37:52 ends in "143700" and
            // keeps the 14-character yyyyMMddHHmmss shape.
            val current = LocalDateTime.now()
            "${current.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))}00"
        },
        endDateTime = this.endDateTime.ifEmpty {
            // LocalDateTime.now() is called again here rather than reusing the start value, so
            // start and end are computed independently.
            val next = LocalDateTime.now().plusHours(1)
            "${next.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))}00"
        }
    )

/**
 * All-day events hide the time zone row; empty zone fields fall back to the device default
 * time zone.
 */
fun FlowCalendarEventEntity.toTimeZoneUiModel() =
    WriteEventContent.TimeZone(
        isVisible = !this.isAllDay,
        gmtTime = this.gmtTime.ifEmpty { TimeZone.getDefault().toGmtTime() },
        timezone = this.timezone.ifEmpty { TimeZone.getDefault().id },
    )

/**
 * Events with isGoogle set are listed under GOOGLE and all others under PERSONAL, while the
 * calendar type is always PERSONAL.
 */
fun FlowCalendarEventEntity.toCalendarUiModel() =
    WriteEventContent.Calendar(
        item = Calendar.Content(
            srno = this.calendar.srno,
            name = this.calendar.name,
            listType = if (this.isGoogle) CalendarListType.GOOGLE else CalendarListType.PERSONAL,
            type = CalendarType.PERSONAL,
            color = this.calendar.color,
            owner = this.calendar.owner,
        )
    )

/**
 * The event's own color wins, and an empty one falls back to the calendar's color.
 */
fun FlowCalendarEventEntity.toEventColorUiModel(): WriteEventContent.EventColor {
    val backgroundColor = this.eventColor.ifEmpty { calendar.color }
    return WriteEventContent.EventColor(
        color = Color(0xFF000000 or backgroundColor.toLongOrNull(16).orZero())
    )
}

/**
 * If there is no notification item, the result is a row with only the menu and visibility. The row
 * is hidden for Google events in both branches.
 */
fun FlowCalendarEventEntity.toNotificationUiModel(context: Context) =
    this.notificationItem?.let { item ->
        WriteEventContent.Notification(
            isVisible = !this.isGoogle,
            srno = item.srno,
            menuList = ServiceUtil.FlowCalendar.getEventNotificationList(this.isAllDay),
            state = item.takeIf { it.srno.isNotEmpty() }?.let {
                // The state label comes from the menu entry whose minute (second) matches the
                // saved minute, and its first value is read as a string resource. If no entry
                // matches, the label is empty. An empty srno also gives an empty label and a
                // minute of 0, as if no alarm were set.
                ServiceUtil.FlowCalendar.getEventNotificationList(this.isAllDay)
                    .firstOrNull { pair -> pair.second == it.minute }
                    ?.let { selected ->
                        context.getString(selected.first)
                    }
                    .orEmpty()
            }.orEmpty(),
            notificationMinute = if (item.srno.isNotEmpty()) item.minute else 0,
        )
    } ?: WriteEventContent.Notification(
        isVisible = !this.isGoogle,
        menuList = ServiceUtil.FlowCalendar.getEventNotificationList(this.isAllDay),
    )

/**
 * Each attached file is converted separately, so an empty file list gives an empty row.
 */
fun FlowCalendarEventEntity.toFileUiModel() =
    WriteEventContent.File(
        files = this.files.map { it.toUiModel() },
        isVisible = this.isGoogle
    )

/**
 * A missing video, or a videoOrg that VideoType.of does not recognise, gives an empty Video row
 * with no type.
 */
fun FlowCalendarEventEntity.toVideoUiModel() =
    video?.let {
        // For Google events, a recognised video type is kept even when vcSrno is empty.
        if (this.isGoogle) {
            val type = VideoType.of(it.videoOrg)
            if (type != null)
                WriteEventContent.Video(videoType = type, vcSrno = it.vcSrno)
            else
                WriteEventContent.Video()
        } else {
            // For other events, the type is only kept if vcSrno is non-empty. For example, a
            // recognised videoOrg with an empty vcSrno still gives an empty Video row.
            VideoType.of(it.videoOrg)?.let { type ->
                val videoType = if(it.vcSrno.isNotEmpty())  type else null

                videoType?.let { type -> WriteEventContent.Video(videoType = type, vcSrno = it.vcSrno) } ?: WriteEventContent.Video()
            } ?: WriteEventContent.Video()
        }
    } ?: WriteEventContent.Video()

/**
 * Each attendee entity is converted on its own. Only the attendees list is filled, and the
 * inserted and deleted lists stay empty.
 */
fun List<AttendeeEntity>.toUiModel() =
    WriteEventContent.Attendee(
        attendees = this.map { it.toUiModel() }
    )

/**
 * Latitude, longitude and url are copied into PlaceData, and the location name fills both name and
 * address.
 */
fun FlowCalendarEventEntity.Location.toUiModel() =
    WriteEventContent.Place(
        placeData = PlaceData(
            latitude = this.latitude,
            longitude = this.longitude,
            name = this.name,
            address = this.name,
            webSiteUrl = this.url
        )
    )

fun FlowCalendarEventEntity.Repeat.toUiModel(): WriteEventContent.Repeat {
    return WriteEventContent.Repeat(
        srno = srno,
        type = type?.let {
            // valueOf throws on unknown names, and runCatching turns that into null so the NOTHING
            // fallback applies.
            runCatching { RepeatSettingType.valueOf(it) }.getOrNull()
        } ?: RepeatSettingType.NOTHING,
        endDateType = if (count > 0) RepeatEndDateSettingType.REPEAT_COUNT
        else if (endDateTime.isNotEmpty()) RepeatEndDateSettingType.SPECIFIC_DATE
        else RepeatEndDateSettingType.NO_PERIOD,
        period = period,
        count = count,
        endDateTime = endDateTime,
        dayOfWeekMap = days.mapKeys { entry ->
            entry.key?.let {
                // Null or unknown day keys become MO. Because mapKeys keeps the later value when
                // two keys collide, an unknown key that comes after a real "MO" entry overwrites
                // it.
                runCatching { DayOfWeekType.valueOf(it) }.getOrNull()
            } ?: DayOfWeekType.MO
        },
        monthlyDay = monthlyDay,
        monthlyDayOfWeek = monthlyDayOfWeek
    )
}

/**
 * Each subclass is one editor row. Rows whose visibility depends on data (TimeZone, Notification,
 * File) keep a private constructor flag and return it from isVisible; all the others are always
 * shown.
 */
@Immutable
sealed class WriteEventContent {
    //show or hide
    open fun isVisible(): Boolean = true

    //icon
    @get:DrawableRes abstract val iconRes: Int?

    //sub title
    @get:StringRes abstract val titleRes: Int?

    //제목
    @Immutable
    data class Title(
        override val iconRes: Int? = null,
        override val titleRes: Int = R.string.WSCHD_A_062,

        val title: String = ""
    ) : WriteEventContent()

    //참석자
    @Immutable
    data class Attendee(
        override val iconRes: Int = R.drawable.ic_002,
        override val titleRes: Int = R.string.WSCHD_A_043,

        val attendees: List<com.dorroro.calendar.event.common.model.Attendee> = listOf(),
        val insertedAttendees: List<com.dorroro.calendar.event.common.model.Attendee> = listOf(),
        val deletedAttendees: List<com.dorroro.calendar.event.common.model.Attendee> = listOf()
    ) : WriteEventContent()

    //시간
    @Immutable
    data class Duration(
        override val iconRes: Int = R.drawable.ic_065,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_001,

        val isAllDay: Boolean = false,
        //yyyyMMddHHmmss
        val startDateTime: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + "00",
        val endDateTime: String = LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + "00"
    ) : WriteEventContent() {
        // These formatters are body properties, so they are left out of data class equals,
        // hashCode and copy. Each copy builds its own instances.
        @RequiresApi(Build.VERSION_CODES.O)
        private val videoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        // This pattern has no zone and uses the default time zone. The video format does the same,
        // so parsing and then formatting leaves the wall-clock digits unchanged.
        private val compactDateFormat = SimpleDateFormat("yyyyMMddHHmmss")

        // Keeps the first eight digits (yyyyMMdd) and zeroes the time, so "…143700" becomes
        // "…000000". A string shorter than eight characters makes substring throw, and runCatching
        // then returns this row unchanged, with isAllDay not set.
        @RequiresApi(Build.VERSION_CODES.O)
        fun getAllDayDuration(): Duration {
            return runCatching {
                this.copy(
                    isAllDay = true,
                    startDateTime = startDateTime.substring(0, 8) + "000000",
                    endDateTime = endDateTime.substring(0, 8) + "000000"
                )
            }.getOrDefault(this)
        }

        // Rewrites the start from yyyyMMddHHmmss into yyyy-MM-dd'T'HH:mm:ss with the same digits.
        // SimpleDateFormat.parse(String) throws ParseException on text it cannot read.
        @get:RequiresApi(Build.VERSION_CODES.O)
        val videoStartDateTime: String
            get() {
                return compactDateFormat.parse(startDateTime)?.let { videoDateFormat.format(it) } ?: ""
            }

        // Same conversion as videoStartDateTime, applied to endDateTime.
        @get:RequiresApi(Build.VERSION_CODES.O)
        val videoEndDateTime: String
            get() {
                return compactDateFormat.parse(endDateTime)?.let { videoDateFormat.format(it) } ?: ""
            }

        // Needs exactly 14 digits in the pattern. Any other shape makes LocalDateTime.parse throw
        // DateTimeParseException on each read.
        @get:RequiresApi(Build.VERSION_CODES.O)
        val startLocalDateTime: LocalDateTime
            get() {
                return LocalDateTime.parse(startDateTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
            }
    }

    //time zone
    @Immutable
    data class TimeZone(
        override val iconRes: Int = R.drawable.ic_042,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_002,
        @ArrayRes val timeZoneArrayRes: Int = R.array.routine_upload_time_array,
        private val isVisible: Boolean = true,

        val gmtTime: String = "",
        val timezone: String = ""
    ) : WriteEventContent() {
        /**
         * Returns the constructor flag, which toTimeZoneUiModel sets to false for all-day events.
         */
        override fun isVisible(): Boolean = isVisible
    }

    //반복
    @Immutable
    @Parcelize
    data class Repeat(
        override val iconRes: Int = R.drawable.ic_071,
        override val titleRes: Int = R.string.REPEAT_SETTING_012,

        val srno: String = "",
        val type: RepeatSettingType = RepeatSettingType.NOTHING,

        val endDateType: RepeatEndDateSettingType = RepeatEndDateSettingType.NO_PERIOD,
        val period: Int = 1,

        // 주 단위 - 요일 선택을 위한 맵
        val dayOfWeekMap: Map<DayOfWeekType, Boolean> = mapOf(
            DayOfWeekType.MO to false,
            DayOfWeekType.TU to false,
            DayOfWeekType.WE to false,
            DayOfWeekType.TH to false,
            DayOfWeekType.FR to false,
            DayOfWeekType.SA to false,
            DayOfWeekType.SU to false
        ),


        // 끝나는 날짜 지정 이 반복 발생 횟수 지정
        val count: Int = 1,

        // 끝나는 날짜 지정
        val endDateTime: String = "",

        // 월 단위 요일 지정
        val monthlyDay: Int = LocalDateTime.now().dayOfMonth,
        val monthlyDayOfWeek: String = "",

    ) : WriteEventContent(), Parcelable {
        /**
         * Sends only the fields that belong to the chosen settings. count is sent only for
         * REPEAT_COUNT and is 0 otherwise. endDateTime is sent only for SPECIFIC_DATE and is ""
         * otherwise. Days are sent only for WEEKLY, keyed by enum name. Because toUiModel picks
         * REPEAT_COUNT whenever count > 0, a row with count 3 set to SPECIFIC_DATE is reloaded as
         * SPECIFIC_DATE, since 0 is stored.
         */
        fun toDomain(): FlowCalendarEventEntity.Repeat {
            return FlowCalendarEventEntity.Repeat(
                srno = srno,
                period = period,
                type = type.value,
                count = if (endDateType == RepeatEndDateSettingType.REPEAT_COUNT) count else 0,
                days = if (type == RepeatSettingType.WEEKLY) dayOfWeekMap.mapKeys { it.key.name } else mapOf(),
                endDateTime = if (endDateType == RepeatEndDateSettingType.SPECIFIC_DATE) endDateTime else "",
                monthlyDay = monthlyDay,
                monthlyDayOfWeek = monthlyDayOfWeek,
            )
        }
    }

    //알림
    @Immutable
    data class Notification(
        override val iconRes: Int = R.drawable.ic_017,
        override val titleRes: Int = R.string.WSCHD_A_061,
        private val isVisible: Boolean = true,

        val srno: String = "",
        val menuList: List<Pair<Int, Int>> = ServiceUtil.FlowCalendar.getEventNotificationList(false),
        val state: String = "",
        val notificationMinute: Int = 0
    ) : WriteEventContent() {
        /**
         * The flag comes from toNotificationUiModel, which hides this row for Google events.
         */
        override fun isVisible(): Boolean = isVisible
        /**
         * type is always sent as "ALARM" whatever the state property holds.
         */
        fun toDomain(): FlowCalendarEventEntity.Notification {
            return FlowCalendarEventEntity.Notification(
                srno = srno,
                type = "ALARM",
                minute = notificationMinute
            )
        }
    }

    //색상
    @Immutable
    data class EventColor(
        override val iconRes: Int = R.drawable.ic_062,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_004,

        val color: Color? = null,
        val colors: ImmutableList<Color> = persistentListOf(
            color_project_mint,
            color_project_green,
            color_project_yellow,
            color_project_orange,
            color_project_red,
            color_project_pink,
            color_project_sky,
            color_project_blue,
            color_project_purple,
            color_project_gray,
            color_project_black
        ),

        val googleColors: ImmutableList<Color> = persistentListOf(
            Color(0xFFA4BDFC),   // Blue
            Color(0xFF7AE7BF),   // Cyan
            Color(0xFFDBADFF),   // Purple (연보라)
            Color(0xFFFF887C),   // Red
            Color(0xFFFBD75B),   // Yellow
            Color(0xFFFFB878),   // Orange
            Color(0xFF46D6DB),   // Teal
            Color(0xFFE1E1E1),   // Gray (회색)
            Color(0xFF5484ED),   // Blue (진한 파랑)
            Color(0xFF51B749),   // Green (자연녹색)
            Color(0xFFDC2127)    // Red (진한 빨강)
        )
    ) : WriteEventContent()

    //게시
    @Immutable
    data class PublicEventName(
        override val iconRes: Int? = null,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_006,

        val isPublic: Boolean = false,
        val isEnabled: Boolean = true,
    ) : WriteEventContent()

    //게시 설정
    @Immutable
    data class PublicEvent(
        override val iconRes: Int = R.drawable.ic_026,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_005,

        val isPublic: Boolean = false,
    ) : WriteEventContent()

    //장소
    @Immutable
    data class Place(
        override val iconRes: Int = R.drawable.ic_034,
        override val titleRes: Int = R.string.WSCHD_A_032,

        val placeData: PlaceData? = null,
    ) : WriteEventContent()

    //화상회의
    @Immutable
    data class Video(
        override val iconRes: Int = R.drawable.ic_016,
        override val titleRes: Int = R.string.WSCHD_A_037,

        val videoType: VideoType? = null,
        val availableVideoCount: Int = 0,
        val vcSrno: String = ""
    ) : WriteEventContent()

    //메모
    @Immutable
    data class Memo(
        override val iconRes: Int = R.drawable.ic_112,
        override val titleRes: Int = R.string.WSCHD_A_060,

        val memo: String = ""
    ) : WriteEventContent()

    //파일
    @Immutable
    data class File(
        override val iconRes: Int = R.drawable.ic_041,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_008,

        val menu: List<Int> = listOf(
            R.string.CHAT_A_021,
            R.string.FILES_A_010,
            R.string.FILES_A_011
        ),
        val files: List<EventFile> = listOf(),
        val deletedFiles: List<EventFile> = listOf(),

        val isBlocking: Boolean = false,
        private val isVisible: Boolean = true
    ) : WriteEventContent() {
        override fun isVisible(): Boolean = isVisible

        // menu is not part of equality
        override fun equals(other: Any?): Boolean {
            // This follows the usual equals steps: identity first, then type, then every
            // constructor field except menu.
            if (this === other) return true
            if (other !is File) return false
            return iconRes == other.iconRes &&
                titleRes == other.titleRes &&
                files == other.files &&
                deletedFiles == other.deletedFiles &&
                isBlocking == other.isBlocking &&
                isVisible == other.isVisible
        }

        // Uses exactly the same fields as equals, so two rows that differ only in menu stay equal
        // and share a hash code.
        override fun hashCode(): Int {
            // Each field is folded in with the standard 31 multiplier. iconRes and titleRes are
            // non-null Ints here, so they can be used directly.
            var result = iconRes
            result = 31 * result + titleRes
            result = 31 * result + files.hashCode()
            result = 31 * result + deletedFiles.hashCode()
            result = 31 * result + isBlocking.hashCode()
            result = 31 * result + isVisible.hashCode()
            return result
        }
    }

    /**
     * The item stays null until a calendar is chosen or toCalendarUiModel fills it.
     */
    @Immutable
    data class Calendar(
        override val iconRes: Int = R.drawable.ic_063,
        override val titleRes: Int = R.string.FLOW_CALENDAR_A_003,
        val item: com.dorroro.calendar.event.common.model.Calendar.Content? = null
    ) : WriteEventContent()
}
