/*
 * Wraps one remote call for the calendar PLUS list in a cold Flow. The request is merged with
 * common data built from the application context and its own apiKey, then sent through
 * FlowService. The service result is passed to emitRemote.
 */
package com.data.remote.datasource.calendar

import android.content.Context

import com.data.remote.dto.calendar.RequestActGetCalendarPlusList
import com.data.remote.dto.calendar.ResponseActGetCalendarPlusList
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 캘린더 PLUS 리스트 가져오기 WebService
 */
class CalendarPlusDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val service: FlowService,
) {
    /**
     * [RequestActGetCalendarPlusList] service.getActGetCalendarPlusList 호출
     */
    fun getActGetCalendarPlusList(request: RequestActGetCalendarPlusList): Flow<ResponseActGetCalendarPlusList> {
        // Work starts only when the flow is collected, and it runs again on each new collection.
        return flow {
            val requestData = FlowApiUtils.addCommonData(context, request, request.apiKey )
            emitRemote(service.getActGetCalendarPlusList(requestData))
        }
    }

}
