/*
 * Converts a Google Calendar single-event response into the app's FlowCalendarEventEntity, using
 * the local Google calendar list only to resolve event colors. Flags sent as "Y" or "true" strings
 * become booleans. All-day start and finish timestamps are moved to midnight in yyyyMMddHHmmss
 * form. Repeat rules, location, video, attendees and attachments are mapped into the entity's
 * nested types.
 */
package core.data.model.response.calendar.google

import com.brilalin.sws.comm.util.toGmtTime
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.local.dao.entity.GoogleCalendarEntity
import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

fun ResponseGCalendarSingleEventR001.toDomain(localCalendarList: List<GoogleCalendarEntity>): FlowCalendarEventEntity {
    val eventId = eventId
    val eventName = eventName
    val allDay = allDayYn == "Y"
    // For all-day events, only the first eight characters (the yyyyMMdd date) are kept and
    // "000000" is appended for midnight; if the string is shorter than eight characters,
    // runCatching keeps the raw value.
    val startDttm = runCatching {
        if (this.allDayYn == "Y") {
            val date = this.eventStartDttm.substring(0, 8)
            date + "000000"
        } else {
            this.eventStartDttm
        }
    }.getOrDefault(this.eventStartDttm)
    // All-day finish is set to midnight of the day before the sent date, so a one-day event whose
    // finish date is the next day ends on its start date; a short or unparsable value keeps the
    // raw string.
    val finishDttm = runCatching {
        if (this.allDayYn == "Y") {
            val date = this.eventFinishDttm.substring(0, 8)
            val dateTime = LocalDateTime.parse(date + "000000", DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
            dateTime.minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
        } else {
            this.eventFinishDttm
        }
    }.getOrDefault(this.eventFinishDttm)
    // An empty timeZone falls back to the device default, both for the stored id and for gmtTime.
    val timeZoneId = timeZone.ifEmpty { TimeZone.getDefault().id }
    val gmtTime = if (timeZone.isNotEmpty()) {
        TimeZone.getTimeZone(timeZone)
    } else {
        TimeZone.getDefault()
    }.toGmtTime()
    val calId = calendarId
    val calName = calendarName
    val calType = ""
    val color = eventColor.let {
        // Only the literal "default" triggers the lookup; if no local calendar matches calendarId,
        // the string "default" itself is kept and then passes through the "#" removal unchanged.
        val newColor = if (eventColor == "default") {
            // 내부 캘린더에 저장된 구글이 기본 색상이면 해당 달력의 색상 옮김
            localCalendarList.firstOrNull { it.calendarId == calendarId }?.color ?: eventColor
        } else {
            eventColor
        }
        // 컬러값에서 # 제거
        newColor.replace("#", "")
    }
    val scope = publicYn == "Y"
    val role = publicNameYn == "Y"
    val desc = desc
    val editable = hasEditPermission == "true"
    val available = true
    // The lambda never returns null, so only the first entry of repeatRec is used, and repeat is
    // null when the list is empty; instanceId comes from the event, not the rule.
    val repeat = repeatRec.firstNotNullOfOrNull {
        val id = repeatInstanceId
        val type = it.repeatType
        val interval = it.repeatPeriod.toIntOrZero()
        val count = it.repeatCount.toIntOrZero()
        // For WEEKLY rules, each two-letter day code maps to whether repeatDays contains it; other
        // types get an empty map.
        val by = it.repeatDays.let { code ->
            if (it.repeatType == "WEEKLY") {
                mapOf(
                    "MO" to code.contains("MO"),
                    "TU" to code.contains("TU"),
                    "WE" to code.contains("WE"),
                    "TH" to code.contains("TH"),
                    "FR" to code.contains("FR"),
                    "SA" to code.contains("SA"),
                    "SU" to code.contains("SU")
                )
            } else {
                emptyMap()
            }
        }

        // A yyyy-MM-dd end date becomes midnight in yyyyMMddHHmmss; blank or unparsable input
        // becomes "".
        val endDttm = runCatching {
            if (it.endDttm.isBlank()) {
                ""
            } else {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                LocalDate.parse(it.endDttm, formatter).atStartOfDay().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
            }
        }.getOrDefault("")
        // Only MONTHLY rules carry repeatDays as the day-of-week query and repeatDates as the day
        // number; other types get "" and 0.
        val byQuery = if (it.repeatType == "MONTHLY") it.repeatDays else ""
        val byMonth = if (it.repeatType == "MONTHLY") it.repeatDates.toIntOrZero() else 0
        FlowCalendarEventEntity.Repeat(
            instanceId = id,
            period = interval,
            type = type,
            count = count,
            days = by,
            endDateTime = endDttm,
            monthlyDay = byMonth,
            monthlyDayOfWeek = byQuery
        )
    }
    // location
    val location = location.let {
        // Blank text yields no location; coordinates are zero since the response carries none.
        if (location.isNotBlank()) FlowCalendarEventEntity.Location(location, 0.0, 0.0, "") else null
    }
    val video = FlowCalendarEventEntity.Video(
        "",
        videoOrg = videoConferenceType,
        vcJoinUrl = videoLink
    )
    // attendee
    val attendee = attendees.map {
        // Every attendee is typed as EMAIL, with host status taken from a "Y" flag.
        AttendeeEntity(
            type = AttendeeType.EMAIL,
            info = it.email,
            name = it.attendanceName,
            status = it.responseType,
            isHost = it.isHost == "Y"
        )
    }
    // attachment
    val attachment = attachmentRec.map {
        // The attachment url fills three of the file's fields, and the source is always
        // "GOOGLEDRIVE".
        FlowCalendarEventEntity.File(
            it.atchID,
            it.url,
            it.title,
            "",
            "",
            it.url,
            it.url,
            "GOOGLEDRIVE"
        )
    }

    // The nested calendar gets an empty color because the resolved color goes to eventColor;
    // hasDetailViewingPermission is always true.
    return FlowCalendarEventEntity(
        true,
        eventId,
        title = eventName,
        locationItem = location,
        isAllDay = allDay,
        startDateTime = startDttm,
        endDateTime = finishDttm,
        gmtTime = gmtTime,
        timezone = timeZoneId,
        calendar = FlowCalendarEventEntity.Calendar(
            srno = calId,
            name = calName,
            type = calType,
            color = "",
            owner = "",
        ),
        eventColor = color,
        isPublic = scope,
        isPublicName = role,
        memo = desc,
        video = video,
        hasEditPermission = editable,
        hasDetailViewingPermission = available,
        repeatItem = repeat,
        attendees = attendee,
        files = attachment,
    )
}
