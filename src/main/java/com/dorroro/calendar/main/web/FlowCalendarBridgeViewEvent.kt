/*
 * Defines the closed set of events a calendar web bridge passes to its view, so an exhaustive when
 * must handle every case; some carry date or view-type values, others the data needed to open a
 * write or detail screen.
 */
package com.dorroro.calendar.main.web

import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity

sealed interface FlowCalendarBridgeViewEvent {
    /**
     * Has no payload, so one singleton instance serves every occurrence.
     */
    data object LoadingFinish : FlowCalendarBridgeViewEvent

    data class UpdateCalendarDate(
        val year: Int,
        val month: Int,
        val day: Int
    ) : FlowCalendarBridgeViewEvent

    data class UpdateCalendarViewType(
        val viewType: String
    ) : FlowCalendarBridgeViewEvent

    data class NavigateToWriteEvent(
        val startDateTime: String,
        val endDateTime: String,
        val isAllDay: Boolean
    ) : FlowCalendarBridgeViewEvent

    data class NavigateToDetailEvent(
        val detailEventParams: FlowCalendarDetailEventParams,
        val repeatInstanceId: String
    ) : FlowCalendarBridgeViewEvent

    data class NavigateToGoogleDetailEvent(
        val eventEntity: FlowCalendarEventEntity
    ) : FlowCalendarBridgeViewEvent
}
