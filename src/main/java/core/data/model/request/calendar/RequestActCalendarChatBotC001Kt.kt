/*
 * Converts calendar and attendee entities into the chatbot request model. The event mapper reads
 * the user ID and RGSN_DTTM from BizPref with the given Context. It then copies the event fields
 * and runs each of the three attendee lists through the attendee mapper below.
 */
@file:JvmName("RequestActCalendarChatBotC001Kt")

package core.data.model.request.calendar

import android.content.Context

import core.data.pref.BizPref
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity

/**
 * allDayYn becomes "Y" or "N". A null locationItem gives empty strings for both name and
 * coordinates. Otherwise the coordinates are joined as latitude,longitude, for example 37.5 and
 * 127.0 give "37.5,127.0".
 */
fun FlowCalendarEventEntity.toChatBotDataModel(context: Context) =
    RequestActCalendarChatBotC001(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        eventSrno = eventSrno,
        eventName = title,  // title을 eventName으로 사용
        eventStartTimestamp = startDateTime,  // startDateTime을 eventStartTimestamp로 사용
        eventFinishTimestamp = endDateTime,  // endDateTime을 eventFinishTimestamp로 사용
        allDayYn = if(isAllDay) "Y" else "N",
        gmtTime = gmtTime,
        location = locationItem?.name ?: "",  // locationItem이 null일 경우 빈 문자열로 대체
        locationCoordinates = locationItem?.let { "${it.latitude},${it.longitude}" } ?: "",  // 좌표값이 없을 경우 빈 문자열로 대체
        addAttendanceRec = addedAttendees.map { it.toChatBotDataModel() },
        deleteAttendanceRec = deletedAttendees.map { it.toChatBotDataModel() },
        attendanceRec = attendees.map { it.toChatBotDataModel() }
    )


/**
 * Maps one attendee one-to-one: type is reduced to its name, and info, name and status pass
 * through unchanged.
 */
fun AttendeeEntity.toChatBotDataModel() =
    RequestActCalendarChatBotC001.Attendance(
        attendanceInfo = info,
        attendanceType = type.name,
        attendanceName = name,
        attendanceStatus = status
    )
