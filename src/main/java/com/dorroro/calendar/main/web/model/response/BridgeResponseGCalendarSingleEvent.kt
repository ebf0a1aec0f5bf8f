package com.dorroro.calendar.main.web.model.response

import com.brilalin.sws.comm.util.toGmtTime
import com.brilalin.sws.comm.util.toIntOrZero

import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity

import java.util.TimeZone

/**
 * (기기) 구글 캘린더 이벤트 응답 타입을 [FlowCalendarEventEntity] 타입으로 변환
 */
fun BridgeResponseGCalendarSingleEvent.toDomain(): FlowCalendarEventEntity {
    // Only the exact string "Y" counts as all-day. Any other value, including lowercase or empty,
    // maps to a timed event.
    val startAllDay = allDayYn == "Y"       // ⬅️ API 응답에서 하루종일 여부 가져와서 적용

    /**
     * 하루종일 지정 시, 종료일시의 시간 부분을 000000 으로 맞춤.
     * (변환 실패 시 응답의 종료일시를 그대로 사용)
     */
    val endDate = runCatching {
        // The slice keeps the first 8 characters, the date part, and zeroes the time, so
        // "20240315183000" becomes "20240315000000". A value shorter than 8 characters makes
        // substring throw, and runCatching then falls back to the unmodified finish time.
        if (allDayYn == "Y") eventFinishDttm.substring(0, 8) + "000000"
        else eventFinishDttm
    }.getOrDefault(eventFinishDttm)

    val timezoneId = timeZone.ifEmpty { TimeZone.getDefault().id }   // ⬅️ 응답 값이 비어 있으면 해당 기기의 타임존
    // This check must match the one in timezoneId. An empty response uses the device zone for both
    // the id and the offset, so the two stay consistent.
    val tz = if (timeZone.isNotEmpty()) TimeZone.getTimeZone(timeZone) else TimeZone.getDefault()
    val gmtTime = tz.toGmtTime()        // ⬅️ 타임존을 gmt time 으로 변환

    return FlowCalendarEventEntity(
        touchable = true,

        resourceId = eventId,

        eventName = eventName,
        isAllDay = startAllDay,
        startDttm = eventStartDttm,
        endDttm = endDate,
        gmtTime = gmtTime,
        timeZoneId = timezoneId,
        calendar = FlowCalendarEventEntity.Calendar(
            calendarId = calendarId,
            calendarName = calendarName,
            calendarColor = calendarColor,
            calendarGroup = ""
        ),
        color = eventColor,
        isPublic = publicYn == "Y",
        isPublicName = publicNameYn == "Y",
        isDirectories = false,

        description = desc,
        myAuthority = hasEditPermission,
        editPermission = true,

        repeat = repeatRec
            .firstOrNull()
            ?.let { repeat ->
                FlowCalendarEventEntity.Repeat(
                    recurringEventId = recurringEventId,
                    interval = repeat.repeatPeriod.toIntOrZero(),
                    frequency = repeat.repeatType,
                    count = repeat.repeatCount.toIntOrZero(),
                    during = if (repeat.repeatType == "WEEKLY") {
                        // All seven day keys are always present and set true or false, so callers
                        // can index any day without a null check. For non-weekly rules the map is
                        // empty.
                        mapOf(
                            "MO" to repeat.repeatDays.contains("MO"),
                            "TU" to repeat.repeatDays.contains("TU"),
                            "WE" to repeat.repeatDays.contains("WE"),
                            "TH" to repeat.repeatDays.contains("TH"),
                            "FR" to repeat.repeatDays.contains("FR"),
                            "SA" to repeat.repeatDays.contains("SA"),
                            "SU" to repeat.repeatDays.contains("SU"),
                        )
                    } else emptyMap(),
                    until = repeat.endDttm,
                    byday = if (repeat.repeatType == "MONTHLY") repeat.repeatDays else "",
                    bymonthday = if (repeat.repeatType == "MONTHLY") repeat.repeatDates.toIntOrZero() else 0,
                )
            },

        video = FlowCalendarEventEntity.Video(
            hangoutLink = "",
            conferenceType = videoConferenceType,
            videoLink = videoLink
        ),

        location = if (location.isNotBlank()) {
            // A non-blank location carries only its name. Coordinates are zero and the address is
            // empty, so they must not be treated as a real position.
            FlowCalendarEventEntity.Location(
                name = location,
                longitude = 0.0,
                latitude = 0.0,
                address = ""
            )
        } else null,

        attendee = attendees
            .map { att ->
                AttendeeEntity(
                    type = AttendeeType.EMAIL,
                    email = att.email,
                    responseName = att.attendanceName,
                    status = att.responseType,
                    isOrganizer = att.isHost == "Y",
                )
            },

        atts = attachmentRec
            .map { attachmentRec ->
                FlowCalendarEventEntity.File(
                    attachmentId = attachmentRec.atchID,
                    fileUrl = attachmentRec.url,
                    fileName = attachmentRec.title,
                    fileSize = "",
                    mimeType = "",
                    fileToken = attachmentRec.url,
                    iconUrl = attachmentRec.url,
                    provider = "GOOGLEDRIVE"
                )
            },

    )
}
