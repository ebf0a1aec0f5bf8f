package core.data.model.response.calendar

import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.toIntOrZero
import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Minutes from the reminder time to the start time, both given as "yyyyMMddHHmmss".
 * Returns 0 when either value cannot be parsed.
 */
fun minutesBetween(startDateTime: String, reminderDateTime: String): Int =
    runCatching {
        // Both arguments must match this pattern exactly. A shorter or separator-bearing string
        // makes parse throw, and runCatching turns that into 0.
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val eventStartTime: LocalDateTime = LocalDateTime.parse(startDateTime, formatter)
        val reminderTime: LocalDateTime = LocalDateTime.parse(reminderDateTime, formatter)
        // Counts whole minutes from reminder to start, so a reminder at 09:30:00 before a 10:00:00
        // start gives 30. A reminder after the start gives a negative count, and a 45-second gap
        // truncates to 0.
        ChronoUnit.MINUTES.between(reminderTime, eventStartTime).toInt()
    }.onFailure { PrintLog.printException(it) }.getOrDefault(0)

/**
 * userId is used only to pick the user's own attendance status, which stays empty when no attendee
 * matches it. Only the first repeat, notification and video record is kept, and the rest are
 * dropped.
 */
fun ResponseActCalendarEventR001.toDomain(userId: String): FlowCalendarEventEntity {
    // Flags become true only for an exact "Y", so "y" or an empty value gives false. Detail
    // viewing is granted in three cases: the event is modifiable, or the user is DETAIL_VIEWER and
    // privateYn is exactly "N", or both colabo numbers are present while eventSrno is empty. A
    // DETAIL_VIEWER with an empty privateYn therefore gets false.
    return FlowCalendarEventEntity(
        eventSrno = eventSrno,
        colaboSrno = colaboSrno,
        colaboCommtSrno = colaboCommtSrno,
        organizer =
            FlowCalendarEventEntity.Organizer(
                id = rgsrId,
                name = rgsrName,
                dateTime = rgsnDttm,
                profileUrl = prflPhtg,
            ),
        title = eventName,
        eventColor = eventColor,
        isAllDay = allDayYn == "Y",
        startDateTime = eventStartDttm,
        endDateTime = eventFinishDttm,
        timezone = timezone,
        gmtTime = gmtTime,
        calendar =
            FlowCalendarEventEntity.Calendar(
                srno = calendarSrno,
                name = calendarName,
                color = calendarColor,
                type = calendarType,
                role = calendarRole,
                owner = calendarOwner,
            ),
        repeatItem =
            repeatRec.map {
                // Every record is mapped before firstOrNull, so repeatItem is null only when
                // repeatRec is empty. The days map always holds all seven keys, each set by a
                // substring check, so "MO,WE" marks MO and WE true and the other five false.
                // Period and count pass through toIntOrZero.
                FlowCalendarEventEntity.Repeat(
                    srno = it.repeatSrno,
                    period = it.repeatPeriod.toIntOrZero(),
                    type = it.repeatType,
                    count = it.repeatCount.toIntOrZero(),
                    days =
                        mapOf(
                            "MO" to it.repeatDays.contains("MO"),
                            "TU" to it.repeatDays.contains("TU"),
                            "WE" to it.repeatDays.contains("WE"),
                            "TH" to it.repeatDays.contains("TH"),
                            "FR" to it.repeatDays.contains("FR"),
                            "SA" to it.repeatDays.contains("SA"),
                            "SU" to it.repeatDays.contains("SU"),
                        ),
                    endDateTime = it.endDttm,
                )
            }.firstOrNull(),
        isPublic = publicYn == "Y",
        isPublicName = publicNameYn == "Y",
        isPrivateTitle = privateYn == "Y",
        memo = cntn,
        attendStatus =
            attendanceRec.firstOrNull { it.attendanceInfo == userId }?.attendanceStatus
                ?: "",
        hasEditPermission = contentModifiability == "Y",
        hasDetailViewingPermission =
            contentModifiability == "Y" ||
                (userPermission == "DETAIL_VIEWER" && privateYn == "N") ||
                (colaboSrno.isNotEmpty() && colaboCommtSrno.isNotEmpty() && eventSrno.isEmpty()),
        attendees =
            attendanceRec.map {
                // AttendeeType.valueOf throws for any string that is not an exact, case-sensitive
                // constant name, including "". runCatching then falls back to AttendeeType.ID, so
                // every attendee record yields an entity and none is dropped.
                AttendeeEntity(
                    type = it.attendanceType.runCatching { AttendeeType.valueOf(this) }.getOrDefault(AttendeeType.ID),
                    info = it.attendanceInfo,
                    name = it.attendanceName,
                    profileUrl = it.attendanceProfile,
                    status = it.attendanceStatus,
                )
            },
        locationItem =
            if (location.isNotEmpty()) {
                // The coordinate string is split on commas, with the first part used as latitude
                // and the last as longitude, so "37.5,127.0" gives 37.5 and 127.0. An empty or
                // non-numeric part yields 0.0 instead of failing.
                FlowCalendarEventEntity.Location(
                    name = location,
                    latitude = locationCoordinates.split(",").firstOrNull()?.toDoubleOrNull() ?: 0.0,
                    longitude = locationCoordinates.split(",").lastOrNull()?.toDoubleOrNull() ?: 0.0,
                    url = locationUrl,
                )
            } else {
                // With no location text the item is null even when coordinates or a URL are
                // present.
                null
            },
        notificationItem =
            notificationRec.map {
                // The minute value comes from the notificationTime string through toIntOrZero. The
                // item is null when notificationRec is empty.
                FlowCalendarEventEntity.Notification(
                    srno = it.notificationSrno,
                    type = it.notificationType,
                    minute = it.notificationTime.toIntOrZero(),
                )
            }.firstOrNull(),
        files =
            fileRec.map {
                // Every file record is kept in response order, and each field is copied unchanged
                // as a string.
                FlowCalendarEventEntity.File(
                    atchSrno = it.atchSrno,
                    fileDownUrl = it.fileDownUrl,
                    fileName = it.fileNm,
                    fileSize = it.fileSize,
                    randKey = it.randKey,
                    imgPath = it.imgPath,
                    thumbImgPath = it.thumbImgPath,
                )
            },
        video =
            videoRec.map {
                // Only vcSrno and videoOrg are carried over, and the item is null when videoRec is
                // empty.
                FlowCalendarEventEntity.Video(
                    vcSrno = it.vcSrno,
                    videoOrg = it.videoOrg,
                )
            }.firstOrNull(),
    )
}

/**
 * One Flow calendar event (ACT_CALENDAR_EVENT_R001). A missing key decodes to "" and a missing
 * list to an empty one.
 */
@Serializable
data class ResponseActCalendarEventR001(
    @SerialName("EVENT_SRNO") val eventSrno: String = "",
    @SerialName("COLABO_SRNO") val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    @SerialName("RGSR_ID") val rgsrId: String = "",
    @SerialName("RGSR_NM") val rgsrName: String = "",
    @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerialName("PRFL_PHTG") val prflPhtg: String = "",
    @SerialName("EVENT_NAME") val eventName: String = "",
    @SerialName("EVENT_COLOR") val eventColor: String = "",
    @SerialName("ALL_DAY_YN") val allDayYn: String = "",
    @SerialName("EVENT_START_DTTM") val eventStartDttm: String = "",
    @SerialName("EVENT_FINISH_DTTM") val eventFinishDttm: String = "",
    @SerialName("TIMEZONE") val timezone: String = "",
    @SerialName("GMT_TIME") val gmtTime: String = "",
    @SerialName("CALENDAR_SRNO") val calendarSrno: String = "",
    @SerialName("CALENDAR_NAME") val calendarName: String = "",
    @SerialName("CALENDAR_COLOR") val calendarColor: String = "",
    @SerialName("CALENDAR_TYPE") val calendarType: String = "",
    @SerialName("CALENDAR_ROLE") val calendarRole: String = "",
    @SerialName("CALENDAR_OWNER") val calendarOwner: String = "",
    @SerialName("PUBLIC_YN") val publicYn: String = "",
    @SerialName("PUBLIC_NAME_YN") val publicNameYn: String = "",
    @SerialName("PRIVATE_YN") val privateYn: String = "",
    @SerialName("CNTN") val cntn: String = "",
    @SerialName("CONTENT_MODIFIABILITY") val contentModifiability: String = "",
    @SerialName("USER_PERMISSION") val userPermission: String = "",
    @SerialName("LOCATION") val location: String = "",
    @SerialName("LOCATION_COORDINATES") val locationCoordinates: String = "",
    @SerialName("LOCATION_URL") val locationUrl: String = "",
    @SerialName("REPEAT_REC") val repeatRec: List<RepeatRec> = emptyList(),
    @SerialName("ATTENDANCE_REC") val attendanceRec: List<AttendanceRec> = emptyList(),
    @SerialName("NOTIFICATION_REC") val notificationRec: List<NotificationRec> = emptyList(),
    @SerialName("FILE_REC") val fileRec: List<FileRec> = emptyList(),
    @SerialName("VIDEO_REC") val videoRec: List<VideoRec> = emptyList(),
) {
    @Serializable
    data class RepeatRec(
        @SerialName("REPEAT_SRNO") val repeatSrno: String = "",
        @SerialName("REPEAT_PERIOD") val repeatPeriod: String = "",
        @SerialName("REPEAT_TYPE") val repeatType: String = "",
        @SerialName("REPEAT_COUNT") val repeatCount: String = "",
        @SerialName("REPEAT_DAYS") val repeatDays: String = "",
        @SerialName("END_DTTM") val endDttm: String = "",
    )

    @Serializable
    data class AttendanceRec(
        @SerialName("ATTENDANCE_INFO") val attendanceInfo: String = "",
        @SerialName("ATTENDANCE_TYPE") val attendanceType: String = "",
        @SerialName("ATTENDANCE_NAME") val attendanceName: String = "",
        @SerialName("ATTENDANCE_PROFILE") val attendanceProfile: String = "",
        @SerialName("ATTENDANCE_STATUS") val attendanceStatus: String = "",
    )

    // notificationTime is kept as text here and converted to an Int minute count only when mapped.
    @Serializable
    data class NotificationRec(
        @SerialName("NOTIFICATION_SRNO") val notificationSrno: String = "",
        @SerialName("NOTIFICATION_TYPE") val notificationType: String = "",
        @SerialName("NOTIFICATION_TIME") val notificationTime: String = "",
    )

    // fileSize stays a string through mapping, so any numeric use must parse it.
    @Serializable
    data class FileRec(
        @SerialName("ATCH_SRNO") val atchSrno: String = "",
        @SerialName("FILE_DOWN_URL") val fileDownUrl: String = "",
        @SerialName("FILE_NM") val fileNm: String = "",
        @SerialName("FILE_SIZE") val fileSize: String = "",
        @SerialName("RAND_KEY") val randKey: String = "",
        @SerialName("IMG_PATH") val imgPath: String = "",
        @SerialName("THUMB_IMG_PATH") val thumbImgPath: String = "",
    )

    @Serializable
    data class VideoRec(
        @SerialName("VC_SRNO") val vcSrno: String = "",
        @SerialName("VIDEO_ORG") val videoOrg: String = "",
    )
}
