/*
 * Lists six response kinds; Enum.valueOf needs an exact, case-sensitive constant name.
 */
package com.dorroro.calendar.main.web.model

enum class FlowCalendarBridgeResponseEventType {
    DETAIL_EVENT,
    CHANGE_VIEW,
    NOW_VIEW_DATE,
    NEW_EVENT,
    END_LOADING,
    GCALENDAR_SINGLE_EVENT
}
