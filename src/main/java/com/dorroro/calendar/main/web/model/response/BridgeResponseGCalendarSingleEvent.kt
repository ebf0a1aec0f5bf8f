package com.dorroro.calendar.main.web.model.response

import com.brilalin.sws.comm.util.toGmtTime
import com.google.gson.annotations.SerializedName
import com.brilalin.sws.comm.util.toIntOrZero

import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity

import java.util.TimeZone

/**
 * (기기) 구글 캘린더 이벤트 응답 타입을 [FlowCalendarEventEntity] 타입으로 변환
 */
fun BridgeResponseGCalendarSingleEvent.toDomain(): FlowCalendarEventEntity {
    // Only the exact string "Y" counts as all-day, so "N", lowercase "y" or an empty field all
    // give false. The end date below repeats the same test.
    val startAllDay = allDayYn == "Y"       // ⬅️ API 응답에서 하루종일 여부 가져와서 적용

    /**
     * 하루종일 지정 시, 종료일시의 시간 부분을 000000 으로 맞춤.
     * (변환 실패 시 응답의 종료일시를 그대로 사용)
     */
    val endDate = runCatching {
        // A 14-character end value keeps its first 8 characters and gets "000000" appended, so it
        // stays 14 characters long, while the start value is never altered. A value shorter than 8
        // characters, including an empty one, makes substring throw, and runCatching then returns
        // it unchanged.
        if (allDayYn == "Y") eventFinishDttm.substring(0, 8) + "000000"
        else eventFinishDttm
    }.getOrDefault(eventFinishDttm)

    val timezoneId = timeZone.ifEmpty { TimeZone.getDefault().id }   // ⬅️ 응답 값이 비어 있으면 해당 기기의 타임존
    // This line and the one above test the same field, so the stored id and the offset come from
    // one zone. A non-empty id that Java does not recognize resolves to GMT here, while timezone
    // still receives the raw string.
    val tz = if (timeZone.isNotEmpty()) TimeZone.getTimeZone(timeZone) else TimeZone.getDefault()
    val gmtTime = tz.toGmtTime()        // ⬅️ 타임존을 gmt time 으로 변환

    // Only the first entry of repeatRec is used and later ones are ignored, and an empty list
    // leaves repeatItem null. Every attendee is typed as EMAIL, and its host flag is true only for
    // "Y".
    return FlowCalendarEventEntity(
        isGoogle = true,

        eventSrno = eventId,

        title = eventName,
        isAllDay = startAllDay,
        startDateTime = eventStartDttm,
        endDateTime = endDate,
        gmtTime = gmtTime,
        timezone = timezoneId,
        calendar = FlowCalendarEventEntity.Calendar(
            srno = calendarId,
            name = calendarName,
            color = calendarColor,
            type = "",
            owner = ""
        ),
        eventColor = eventColor,
        isPublic = publicYn == "Y",
        isPublicName = publicNameYn == "Y",
        isPrivateTitle = false,

        memo = desc,
        hasEditPermission = hasEditPermission,
        hasDetailViewingPermission = true,

        repeatItem = repeatRec
            .firstOrNull()
            ?.let { repeat ->
                FlowCalendarEventEntity.Repeat(
                    instanceId = recurringEventId,
                    period = repeat.repeatPeriod.toIntOrZero(),
                    type = repeat.repeatType,
                    count = repeat.repeatCount.toIntOrZero(),
                    days = if (repeat.repeatType == "WEEKLY") {
                        // For WEEKLY rules all seven keys are always present, and each is true
                        // when repeatDays contains that code anywhere in the string. For example,
                        // "MO,WE" marks MO and WE true and the other five false. Any other type
                        // gets an empty map, and only MONTHLY passes repeatDays and repeatDates
                        // on.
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
                    endDateTime = repeat.endDttm,
                    monthlyDayOfWeek = if (repeat.repeatType == "MONTHLY") repeat.repeatDays else "",
                    monthlyDay = if (repeat.repeatType == "MONTHLY") repeat.repeatDates.toIntOrZero() else 0,
                )
            },

        video = FlowCalendarEventEntity.Video(
            vcSrno = "",
            videoOrg = videoConferenceType,
            vcJoinUrl = videoLink
        ),

        locationItem = if (location.isNotBlank()) {
            // A non-blank location carries only its name. Coordinates are zero and the url is
            // empty, so they must not be treated as a real position.
            FlowCalendarEventEntity.Location(
                name = location,
                longitude = 0.0,
                latitude = 0.0,
                url = ""
            )
        } else null,

        attendees = attendees
            .map { att ->
                AttendeeEntity(
                    type = AttendeeType.EMAIL,
                    info = att.email,
                    name = att.attendanceName,
                    status = att.responseType,
                    isHost = att.isHost == "Y",
                )
            },

        // Drive attachments carry the provider as their key, which opens them as cloud files.
        files = attachmentRec
            .map { attachmentRec ->
                FlowCalendarEventEntity.File(
                    atchSrno = attachmentRec.atchID,
                    fileDownUrl = attachmentRec.url,
                    fileName = attachmentRec.title,
                    fileSize = "",
                    randKey = "GOOGLEDRIVE",
                    imgPath = attachmentRec.url,
                    thumbImgPath = attachmentRec.url,
                )
            },
    )
}

/**
 * One Google Calendar event as the calendar page sends it through the bridge (GCALENDAR_SINGLE_EVENT).
 * Gson fills the fields by their serialized names; flags are "Y"/"N" strings.
 */
data class BridgeResponseGCalendarSingleEvent(
    @SerializedName("CALENDAR_ID")
    val calendarId: String = "",
    @SerializedName("CALENDAR_NAME")
    val calendarName: String = "",
    @SerializedName("CALENDAR_COLOR")
    val calendarColor: String = "",
    @SerializedName("EVENT_ID")
    val eventId: String = "",
    @SerializedName("RECURRING_EVENT_ID")
    val recurringEventId: String = "",
    @SerializedName("EVENT_NAME")
    val eventName: String = "",
    @SerializedName("EVENT_COLOR")
    val eventColor: String = "",
    @SerializedName("EVENT_START_DTTM")
    val eventStartDttm: String = "",
    @SerializedName("EVENT_FINISH_DTTM")
    val eventFinishDttm: String = "",
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String = "",
    @SerializedName("TIMEZONE")
    val timeZone: String = "",
    @SerializedName("PUBLIC_YN")
    val publicYn: String = "",
    @SerializedName("PUBLIC_NAME_YN")
    val publicNameYn: String = "",
    @SerializedName("DESC")
    val desc: String = "",
    @SerializedName("EDIT_PERMISSION")
    val hasEditPermission: Boolean = false,
    @SerializedName("REPEAT_REC")
    val repeatRec: List<Repeat> = emptyList(),
    @SerializedName("VIDEO_CONFERENCE_TYPE")
    val videoConferenceType: String = "",
    @SerializedName("VIDEO_LINK")
    val videoLink: String = "",
    @SerializedName("LOCATION")
    val location: String = "",
    @SerializedName("ATTENDEES_INFO")
    val attendees: List<Attendee> = emptyList(),
    @SerializedName("ATTACHMENT_REC")
    val attachmentRec: List<Attachment> = emptyList(),
) {
    data class Repeat(
        @SerializedName("REPEAT_TYPE")
        val repeatType: String = "",
        @SerializedName("REPEAT_PERIOD")
        val repeatPeriod: String = "",
        @SerializedName("REPEAT_COUNT")
        val repeatCount: String = "",
        @SerializedName("REPEAT_DAYS")
        val repeatDays: String = "",
        @SerializedName("REPEAT_DATES")
        val repeatDates: String = "",
        @SerializedName("END_DTTM")
        val endDttm: String = "",
    )

    // One attendee. Despite its name, isHost holds a "Y"/"N" string, and responseType is passed on
    // unchanged as the attendee status.
    data class Attendee(
        @SerializedName("EMAIL")
        val email: String = "",
        @SerializedName("ATTENDANCE_NAME")
        val attendanceName: String = "",
        @SerializedName("RESPONSE_TYPE")
        val responseType: String = "",
        @SerializedName("HOST_YN")
        val isHost: String = "",
    )

    // One attachment. Its url is copied into the download, image and thumbnail paths of the file
    // entity, and atchID becomes atchSrno.
    data class Attachment(
        @SerializedName("ATCH_ID")
        val atchID: String = "",
        @SerializedName("TITLE")
        val title: String = "",
        @SerializedName("URL")
        val url: String = "",
    )
}
