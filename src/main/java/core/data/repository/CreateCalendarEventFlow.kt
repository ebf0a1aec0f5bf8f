/*
 * Creates a Google calendar event from a domain event entity and emits the new event's id. The
 * user id and registration time come from BizPref, dates are re-parsed from yyyyMMddHHmmss text
 * into the API's format, and booleans become "Y"/"N" flags. The request gets common data from
 * FlowApiUtils, is sent through GoogleCalendarService, and the response is unwrapped by
 * ResponseUnwrapper before the id is emitted. Nothing runs until the flow is collected, and each
 * collection sends a new request.
 */
package core.data.repository

import android.content.Context
import core.data.datasource.ResponseUnwrapper
import core.data.model.request.calendar.google.RequestGCalendarEventCreate
import core.data.model.request.calendar.google.toGoogleCreateData
import core.data.pref.BizPref
import core.data.retrofit.service.GoogleCalendarService
import core.data.utils.FlowApiUtils
import core.model.calendar.FlowCalendarEventEntity
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun createCalendarEventFlow(
    context: Context,
    googleCalendarService: GoogleCalendarService,
    entity: FlowCalendarEventEntity,
): Flow<String> =
    flow {
        // API별 날짜 포맷터
        val apiFormatter =
            if (entity.isAllDay) DateTimeFormatter.ofPattern("yyyyMMdd") else DateTimeFormatter.ISO_OFFSET_DATE_TIME

        val memberId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // Start text must match yyyyMMddHHmmss or parsing throws and fails the flow; it is read in
        // the system zone, so 14:30 in a +09:00 zone becomes ...T14:30:00+09:00 for timed events,
        // or only the yyyyMMdd day for all-day ones.
        val startDttm =
            LocalDateTime
                .parse(entity.startDateTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                .atZone(ZoneId.systemDefault())
                .format(apiFormatter)
        // For all-day events an end on day D is sent as D+1 in yyyyMMdd form; timed events keep
        // their end unchanged.
        val endDttm =
            LocalDateTime
                .parse(entity.endDateTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                .plusDays(if (entity.isAllDay) 1L else 0L) // 종일 일정은 다음 날을 종료일로 전달
                .atZone(ZoneId.systemDefault())
                .format(apiFormatter)
        val calendarId = entity.calendar.srno
        val title = entity.title
        val allDay = if (entity.isAllDay) "Y" else "N"
        val timezone = entity.timezone
        val memo = entity.memo
        val location = entity.locationItem?.name ?: ""
        // The event color is sent only when it differs from the calendar's color, prefixed with
        // "#"; when they match, the request carries null instead.
        val color = if (entity.calendar.color == entity.eventColor) null else "#${entity.eventColor}"
        val isPublic = if (entity.isPublic) "Y" else "N"
        val isPublicName = if (entity.isPublicName) "Y" else "N"
        // Repeat info becomes a list of zero or one entry: a null repeat item or a blank type
        // gives an empty list. Days are joined from the keys whose value is true, so a=true,
        // b=false, c=true gives "a,c" in the map's iteration order.
        val repeat =
            entity
                .repeatItem
                ?.takeIf { it.type.isNotBlank() }
                ?.let { repeatItem ->
                    RequestGCalendarEventCreate.RepeatEvent(
                        repeatType = repeatItem.type,
                        repeatPeriod = repeatItem.period.toString(),
                        repeatCount = repeatItem.count.toString(),
                        repeatDays = repeatItem.days.filter { it.value }.keys.joinToString(","),
                        endDttm = repeatItem.endDateTime,
                        recurrence = entity.rRuleRecurrence,
                    )
                }.let(::listOfNotNull)
        // Only attendees in addedAttendees are converted and sent.
        val attendees =
            entity.addedAttendees.map {
                it.toGoogleCreateData()
            }
        // Without video info all three video fields are sent as empty strings, not nulls.
        val videoConf = entity.video?.videoOrg ?: ""
        val videoMeetId = entity.video?.vcSrno ?: ""
        val videoMeetLink = entity.video?.vcJoinUrl ?: ""

        val eventCreateRequest =
            RequestGCalendarEventCreate(
                userId = memberId,
                rgsnDttm = rgsnDttm,
                startDate = startDttm,
                endDate = endDttm,
                calendarId = calendarId,
                title = title,
                allDayYn = allDay,
                timeZone = timezone,
                description = memo,
                location = location,
                eventColor = color,
                publicYn = isPublic,
                publicNameYn = isPublicName,
                addRepeatEventRec = repeat,
                addAttendanceRec = attendees,
                videoType = videoConf,
                vcSrno = videoMeetId,
                vcJoinUrl = videoMeetLink,
            )
        // Common data is merged using the request's apiKey; the merged result, not the raw
        // request, is what the service receives.
        val eventCreateParams = FlowApiUtils.addCommonData(context, eventCreateRequest, eventCreateRequest.apiKey)

        // An exception thrown by this call or by unwrap ends the flow without any emission.
        val response = googleCalendarService.createGoogleCalendarEvent(eventCreateParams)
        val data =
            ResponseUnwrapper.unwrap(response)
        emit(data.eventId)
    }
