package com.dorroro.calendar.event.write.model

import android.content.Context

import androidx.compose.ui.graphics.Color

import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.CalendarType
import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toGmtTime

import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity
import core.model.place.PlaceData

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Empty stored times fall back to now and one hour later, formatted as yyyyMMddHHmm plus "00"
 * seconds, e.g. 202401011330 becomes 20240101133000.
 */
fun FlowCalendarEventEntity.toDurationUiModel() =
    WriteEventContent.Duration(
        isAllDay = this.isAllDay,
        startDateTime = this.startDateTime.ifEmpty {
            val current = LocalDateTime.now()
            "${current.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))}00"
        },
        endDateTime = this.endDateTime.ifEmpty {
            val next = LocalDateTime.now().plusHours(1)
            "${next.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))}00"
        }
    )

/**
 * All-day events are never marked local GMT; empty zone fields fall back to the device default
 * time zone.
 */
fun FlowCalendarEventEntity.toTimeZoneUiModel() =
    WriteEventContent.TimeZone(
        isLocalGmt = !this.isAllDay,
        gmtTime = this.gmtTime.ifEmpty { TimeZone.getDefault().toGmtTime() },
        timezone = this.timezone.ifEmpty { TimeZone.getDefault().id },
    )

/**
 * Calendar type is always PERSONAL here; only the list type depends on isGoogle.
 */
fun FlowCalendarEventEntity.toCalendarUiModel() =
    WriteEventContent.Calendar(
        calendar = Calendar.Content(
            id = this.calendar.srno,
            name = this.calendar.name,
            type = if (this.isGoogle) CalendarListType.GOOGLE else CalendarListType.PERSONAL,
            calendarType = CalendarType.PERSONAL,
            color = this.calendar.color,
            owner = this.calendar.owner,
        )
    )

fun FlowCalendarEventEntity.toEventColorUiModel(): WriteEventContent.EventColor {
    // Event color falls back to the calendar color. The hex string is ORed with full alpha, so
    // "FF0000" gives opaque red, and an unparsable string gives opaque black.
    val backgroundColor = this.eventColor.ifEmpty { calendar.color }
    return WriteEventContent.EventColor(
        color = Color(0xFF000000 or backgroundColor.toLongOrNull(16).orZero())
    )
}

/**
 * Notification is hidden for Google events. Without a stored item, only the option list is filled.
 */
fun FlowCalendarEventEntity.toNotificationUiModel(context: Context) =
    this.notificationItem?.let { item ->
        WriteEventContent.Notification(
            isVisible = !this.isGoogle,
            selectedId = item.srno,
            items = ServiceUtil.FlowCalendar.getEventNotificationList(this.isAllDay),
            text = item.takeIf { it.srno.isNotEmpty() }?.let {
                // Label is looked up by minute, not by id; an unmatched minute or an empty srno
                // gives empty text.
                ServiceUtil.FlowCalendar.getEventNotificationList(this.isAllDay)
                    .firstOrNull { pair -> pair.second == it.minute }
                    ?.let { selected ->
                        context.getString(selected.first)
                    }
                    .orEmpty()
            }.orEmpty(),
            minute = if (item.srno.isNotEmpty()) item.minute else 0,
        )
    } ?: WriteEventContent.Notification(
        isVisible = !this.isGoogle,
        items = ServiceUtil.FlowCalendar.getEventNotificationList(this.isAllDay),
    )

/**
 * The file section is visible only for Google events, the reverse of notifications.
 */
fun FlowCalendarEventEntity.toFileUiModel() =
    WriteEventContent.File(
        files = this.files.map {
            EventFile(
                atchSrno = it.atchSrno,
                fileUrl = it.fileDownUrl,
                fileName = it.fileName,
                fileSize = it.fileSize,
                randKey = it.randKey,
                imgUrl = it.imgPath,
                thumbImgUrl = it.thumbImgPath,
                type = it.extension
            )
        },
        isVisible = this.isGoogle
    )

/**
 * A video is kept only when its org maps to a VideoType. Non-Google events also need a non-empty
 * vcSrno; every other case yields an empty Video.
 */
fun FlowCalendarEventEntity.toVideoUiModel() =
    video?.let {
        if (this.isGoogle) {
            val type = VideoType.of(it.videoOrg)
            if (type != null)
                WriteEventContent.Video(videoType = type, roomSrno = it.vcSrno)
            else
                WriteEventContent.Video()
        } else {
            VideoType.of(it.videoOrg)?.let { type ->
                val videoType = if(it.vcSrno.isNotEmpty())  type else null

                videoType?.let { WriteEventContent.Video(videoType = videoType, roomSrno = it.vcSrno) } ?: WriteEventContent.Video()
            } ?: WriteEventContent.Video()
        }
    } ?: WriteEventContent.Video()

fun List<AttendeeEntity>.toUiModel() =
    WriteEventContent.Attendee(
        attendees = this.map {
            Attendee(
                info = it.info,
                name = it.name,
                profileUrl = it.profileUrl
            )
        }
    )

/**
 * The location name fills both the place and the address fields.
 */
fun FlowCalendarEventEntity.Location.toUiModel() =
    WriteEventContent.Place(
        placeData = PlaceData(
            lat = this.latitude,
            lng = this.longitude,
            place = this.name,
            address = this.name,
            url = this.url
        )
    )

/**
 * The end option is chosen by priority: a positive count wins over an end date, and neither means
 * no period.
 */
fun FlowCalendarEventEntity.Repeat.toUiModel(): WriteEventContent.Repeat {
    return WriteEventContent.Repeat(
        srno = srno,
        type = type?.let {
            // Unknown or null type names become NOTHING instead of throwing.
            runCatching { RepeatSettingType.valueOf(it) }.getOrNull()
        } ?: RepeatSettingType.NOTHING,
        option = if (count > 0) RepeatEndDateSettingType.REPEAT_COUNT
        else if (endDateTime.isNotEmpty()) RepeatEndDateSettingType.SPECIFIC_DATE
        else RepeatEndDateSettingType.NO_PERIOD,
        period = period,
        count = count,
        endDateTime = endDateTime,
        days = days.mapKeys { entry ->
            entry.key?.let {
                // Unknown or null day keys map to MO, so several bad keys collapse into one entry.
                runCatching { DayOfWeekType.valueOf(it) }.getOrNull()
            } ?: DayOfWeekType.MO
        },
        date = monthlyDay,
        monthlyDayOfWeek = monthlyDayOfWeek
    )
}
