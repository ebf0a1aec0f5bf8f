/*
 * Defines the closed set of events that can be sent to the calendar view model: a date change, web
 * view load results, menu expansion and selection, a visibility toggle and view-type switches.
 */
package com.dorroro.calendar.main.mvi

import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.main.model.CalendarViewType

sealed interface FlowCalendarViewModelEvent {
    data class UpdateCalendarDate(
        val year: Int,
        val month: Int,
        val day: Int,
    ) : FlowCalendarViewModelEvent


    /**
     * WebView does not implement the interface, so it cannot be sent itself; it only groups
     * LoadComplete and Error, referenced as WebView.LoadComplete.
     */
    data object WebView {
        data object LoadComplete : FlowCalendarViewModelEvent
        data object Error : FlowCalendarViewModelEvent
    }

    data class UpdateMenuExpand(
        val listType: CalendarListType,
    ) : FlowCalendarViewModelEvent

    data class UpdateMenuSelect(
        val calendarSrno: String,
        val isSelected: Boolean,
        val isFetchCalendar: Boolean,
    ) : FlowCalendarViewModelEvent

    data object UpdateCalendarVisibility : FlowCalendarViewModelEvent

    /**
     * updateDB defaults to true; callers pass false to opt out.
     */
    data class UpdateCalendarViewType(
        val viewType: CalendarViewType,
        val updateDB: Boolean = true,
    ) : FlowCalendarViewModelEvent

    data class UpdateHomeCalendarViewType(
        val viewType: CalendarViewType,
    ) : FlowCalendarViewModelEvent
}
