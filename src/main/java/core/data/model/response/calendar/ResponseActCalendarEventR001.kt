package core.data.model.response.calendar

import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.toIntOrZero
import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Minutes from the reminder time to the start time, both given as "yyyyMMddHHmmss".
 * Returns 0 when either value cannot be parsed.
 */
fun minutesBetween(startDateTime: String, reminderDateTime: String): Int =
    runCatching {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val eventStartTime: LocalDateTime = LocalDateTime.parse(startDateTime, formatter)
        val reminderTime: LocalDateTime = LocalDateTime.parse(reminderDateTime, formatter)
        // Positive when the reminder is before the start. A reminder at 09:30 for a 10:00 start
        // gives 30. A reminder after the start gives a negative value. Partial minutes are
        // truncated.
        ChronoUnit.MINUTES.between(reminderTime, eventStartTime).toInt()
    }.onFailure { PrintLog.printException(it) }.getOrDefault(0)

/**
 * userId is used only to fill regId, which stays empty when no attendee matches it. Only the first
 * repeat, notification and video record is kept, and the rest are dropped.
 */
fun ResponseActCalendarEventR001.toDomain(userId: String): FlowCalendarEventEntity {
    return FlowCalendarEventEntity(
        eventSrno = eventSrno,
        colaboSrno = colaboSrno,
        colaboCommtSrno = colaboCommtSrno,
        organizer =
            FlowCalendarEventEntity.Organizer(
                id = rgsrId,
                name = rgsrName,
                regDate = rgsnDttm,
                profileImg = prflPhtg,
            ),
        name = eventName,
        eventColor = eventColor,
        allDay = allDayYn == "Y",
        start = eventStartDttm,
        finish = eventFinishDttm,
        timezone = timezone,
        gmtTime = gmtTime,
        calendar =
            FlowCalendarEventEntity.Calendar(
                id = calendarSrno,
                name = calendarName,
                color = calendarColor,
                type = calendarType,
                role = calendarRole,
                colaboPath = calendarOwner,
            ),
        repeat =
            repeatRec.map {
                // The weekly map always holds all seven day keys. Each day is found by substring
                // search, so a value like "MOWE" marks Monday and Wednesday.
                FlowCalendarEventEntity.Repeat(
                    id = it.repeatSrno,
                    every = it.repeatPeriod.toIntOrZero(),
                    repeatType = it.repeatType,
                    repeatCount = it.repeatCount.toIntOrZero(),
                    weekly =
                        mapOf(
                            "MO" to it.repeatDays.contains("MO"),
                            "TU" to it.repeatDays.contains("TU"),
                            "WE" to it.repeatDays.contains("WE"),
                            "TH" to it.repeatDays.contains("TH"),
                            "FR" to it.repeatDays.contains("FR"),
                            "SA" to it.repeatDays.contains("SA"),
                            "SU" to it.repeatDays.contains("SU"),
                        ),
                    endDate = it.endDttm,
                )
            }.firstOrNull(),
        onlyPublished = publicYn == "Y",
        publicUserName = publicNameYn == "Y",
        contentsPublic = privateYn == "Y",
        contents = cntn,
        regId =
            attendanceRec.firstOrNull { it.attendanceInfo == userId }?.attendanceInfo
                ?: "",
        writePermitYn = contentModifiability == "Y",
        viewPermitYn =
            contentModifiability == "Y" ||
                (userPermission == "DETAIL_VIEWER" && privateYn == "N") ||
                (colaboSrno.isNotEmpty() && colaboCommtSrno.isNotEmpty() && eventSrno.isEmpty()),
        attendee =
            attendanceRec.map {
                // An attendance type that does not match an AttendeeType name falls back to ID.
                AttendeeEntity(
                    type = it.attendanceType.runCatching { AttendeeType.valueOf(this) }.getOrDefault(AttendeeType.ID),
                    id = it.attendanceInfo,
                    name = it.attendanceName,
                    profileImg = it.attendanceProfile,
                    state = it.attendanceStatus,
                )
            },
        location =
            if (location.isNotEmpty()) {
                // Coordinates are read as "lat,lng". A part that is missing or not a number
                // becomes 0.0. Without a comma, lat and lng both take the single value, so "37.5"
                // gives 37.5 for each.
                FlowCalendarEventEntity.Location(
                    address = location,
                    lat = locationCoordinates.split(",").firstOrNull()?.toDoubleOrNull() ?: 0.0,
                    lng = locationCoordinates.split(",").lastOrNull()?.toDoubleOrNull() ?: 0.0,
                    url = locationUrl,
                )
            } else {
                // An empty address means no location at all, whatever the coordinates hold.
                null
            },
        notification =
            notificationRec.map {
                FlowCalendarEventEntity.Notification(
                    id = it.notificationSrno,
                    type = it.notificationType,
                    time = it.notificationTime.toIntOrZero(),
                )
            }.firstOrNull(),
        file =
            fileRec.map {
                FlowCalendarEventEntity.File(
                    index = it.atchSrno,
                    down = it.fileDownUrl,
                    name = it.fileNm,
                    size = it.fileSize,
                    mobiusSrno = it.randKey,
                    originFilePath = it.imgPath,
                    thumbFilePath = it.thumbImgPath,
                )
            },
        video =
            videoRec.map {
                FlowCalendarEventEntity.Video(
                    id = it.vcSrno,
                    url = it.videoOrg,
                )
            }.firstOrNull(),
    )
}
