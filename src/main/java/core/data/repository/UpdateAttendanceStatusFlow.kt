/*
 * Sends one event's attendance status update to the Google calendar service inside a cold flow and
 * hands the response to emitRemote, so nothing is sent until the flow is collected.
 */
package core.data.repository

import core.data.model.request.calendar.google.RequestGCalendarEventAttendanceU001
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 출석여부 업데이트
 * @param calendarId String
 * @param eventId String
 * @param status String
 * @return Flow<Unit>
 */
internal fun GoogleCalendarRepositoryImpl.updateAttendanceStatusFlow(
    calendarId: String,
    eventId: String,
    status: String
): Flow<Unit> = flow {
    // Only the result of addCommonData reaches the service, because the paired request object is
    // dropped when the pair is destructured.
    RequestGCalendarEventAttendanceU001(
        calendarId = calendarId,
        eventId = eventId,
        status = status
    ).let { value ->
        value to FlowApiUtils.addCommonData(context, value, value.apiKey)
    }.let { (_, requestParams) ->
        googleCalendarService.updateGoogleAttendanceStatus(requestParams)
    }.let { response ->
        emitRemote(response)
    }
}
