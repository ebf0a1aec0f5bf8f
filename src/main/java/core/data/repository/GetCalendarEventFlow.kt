package core.data.repository

import android.content.Context
import core.data.datasource.ResponseUnwrapper
import core.data.model.request.calendar.google.RequestGCalendarSingleEventR001
import core.data.model.response.calendar.google.toDomain
import core.data.retrofit.service.GoogleCalendarService
import core.data.utils.FlowApiUtils
import core.data.local.dao.entity.GoogleCalendarEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

internal fun getCalendarEventFlow(
    params: FlowCalendarDetailEventParams,
    context: Context,
    googleCalendarService: GoogleCalendarService,
    calendarList: Flow<List<GoogleCalendarEntity>>,
): Flow<FlowCalendarEventEntity> =
    flow {
        val eventGetRequest =
            RequestGCalendarSingleEventR001(
                calendarId = params.calendarId,
                eventId = params.eventSrno,
            )
        // Only the first emitted list is used; a flow that completes without emitting gives an
        // empty list.
        val people =
            calendarList.firstOrNull().orEmpty()
        // Shadows the params argument, which is not needed past this point.
        val params = FlowApiUtils.addCommonData(context, eventGetRequest, eventGetRequest.apiKey)

        val response = googleCalendarService.getGoogleCalendarEvent(params)
        val data =
            ResponseUnwrapper.unwrap(response)
        emit(data.toDomain(people))
    }
