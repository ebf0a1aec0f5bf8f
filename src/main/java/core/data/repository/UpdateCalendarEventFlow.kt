/*
 * Sends an edited event to the Google calendar service and emits one FlowCalendarDetailEventParams
 * flagged as Google. When the cold flow is collected, the entity's yyyyMMddHHmmss timestamps are
 * reformatted and a request is built from the entity and stored config. Common data is then added,
 * the service is called and its response is unwrapped. Parse and service exceptions are not caught
 * here, so they reach the collector.
 */
package core.data.repository

import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.datasource.ResponseUnwrapper
import core.data.model.request.calendar.google.RequestGCalendarEventEdit
import core.data.model.request.calendar.google.toGoogleEditData
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 구글 이벤트 수정
 * @param eventEntity FlowCalendarEventEntity
 * @return Flow<FlowCalendarDetailEventParams>
 */
internal fun GoogleCalendarRepositoryImpl.updateCalendarEventFlow(
    eventEntity: FlowCalendarEventEntity
): Flow<FlowCalendarDetailEventParams> = flow {
    // run makes the entity the innermost receiver, so bare names such as repeatItem and eventSrno
    // read its properties, while context and googleCalendarService still resolve to the
    // repository.
    eventEntity.run {
        // All-day events send only yyyyMMdd, while timed events send an ISO date-time with an
        // offset: a stored time of 093000 becomes T09:30:00+09:00 when the device zone is UTC+9.
        val dateTimeFormatter = if (isAllDay) {
            DateTimeFormatter.ofPattern("yyyyMMdd")
        } else {
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        }

        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        val startDateTime = LocalDateTime
            .parse(
                eventEntity.startDateTime,
                DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            )
            .atZone(ZoneId.systemDefault())
            .format(dateTimeFormatter)

        // For all-day events one day is added before formatting, so an end stored on day D is sent
        // as day D+1, while timed ends keep their time unchanged.
        val endDateTime = LocalDateTime
            .parse(
                eventEntity.endDateTime,
                DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            )
            .plusDays(if (eventEntity.isAllDay) 1 else 0)
            .atZone(ZoneId.systemDefault())
            .format(dateTimeFormatter)

        RequestGCalendarEventEdit(
            userId = userId,
            rgsnDttm = rgsnDttm,
            calendarId = eventEntity.calendar.srno,
            eventId = if (repeatItem?.type.isNotNullOrBlank()) {
                // A repeating event targets its instance id when that id is not null, and
                // otherwise falls back to eventSrno.
                repeatItem?.instanceId ?: eventSrno
            } else {
                eventSrno
            },
            title = eventEntity.title,
            startDate = startDateTime,
            endDate = endDateTime,
            allDayYn = if (eventEntity.isAllDay) "Y" else "N",
            timeZone = eventEntity.timezone,
            description = eventEntity.memo,
            location = locationItem?.name.orEmpty(),
            eventColor = if (eventEntity.calendar.color == eventEntity.eventColor) {
                // eventColor is stored without '#', so a color equal to the calendar's sends null
                // and any other color gets '#' prepended.
                null
            } else {
                "#${eventEntity.eventColor}"
            },
            publicYn = if (eventEntity.isPublic) "Y" else "N",
            publicNameYn = if (eventEntity.isPublicName) "Y" else "N",
            addRepeatEventRec = if (eventEntity.repeatItem?.type.isNullOrBlank()) {
                // With no repeat type, orEmpty turns this null into an empty list; otherwise the
                // list holds one RepeatEvent carrying rRuleRecurrence.
                null
            } else {
                listOf(
                    RequestGCalendarEventEdit.RepeatEvent(
                        recurrence = rRuleRecurrence
                    )
                )
            }.orEmpty(),
            addAttendanceRec = addedAttendees.map { originAttn ->
                originAttn.toGoogleEditData()
            },
            videoType = video?.videoOrg.orEmpty(),
            vcSrno = video?.vcSrno.orEmpty(),
            vcJoinUrl = video?.vcJoinUrl.orEmpty()
        ).let { request ->
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        }.let { request ->
            googleCalendarService.updateGoogleCalendarEvent(request)
        }.run {
            // The unwrapped response supplies the eventId used for the emitted params.
            ResponseUnwrapper.unwrap(this)
        }.let { resp ->
            FlowCalendarDetailEventParams(
                isGoogle = true,
                calendarId = calendar.srno,
                // Falls back to the repeat instance id, then to the event serial number
                eventSrno = resp.eventId.ifEmpty {
                    // orEmpty is needed because instanceId may be null, and ifEmpty then replaces
                    // an empty instance id with eventSrno.
                    repeatItem?.instanceId.orEmpty().ifEmpty { eventSrno }
                },
            )
        }.let { params ->
            emit(params)
        }
    }
}
