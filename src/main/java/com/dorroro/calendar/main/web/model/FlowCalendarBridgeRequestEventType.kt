/*
 * Lists thirteen request kinds as enum constants; each constant's ordinal follows declaration
 * order, so reordering changes ordinals.
 */
package com.dorroro.calendar.main.web.model

enum class FlowCalendarBridgeRequestEventType {
    GO_TO_DATE,
    TODAY,
    CHANGE_VIEW,
    CREATED_EVENT,
    MODIFIED_EVENT,
    DELETED_EVENT,
    RELOAD_EVENTS,
    DEVICE_TIME,
    GCALENDAR_CHECKED_CALENDAR,
    GCALENDAR_LIST,
    GCALENDAR_EVENT_CREATE,
    GCALENDAR_EVENT_MODIFIED,
    GCALENDAR_EVENT_DELETE
}
