/*
 * Builds the delete request from an event entity, taking only the calendar's srno and the event's
 * eventSrno.
 */
@file:JvmName("BridgeRequestGCalendarEventDeleteKt")

package com.dorroro.calendar.main.web.model.request

import core.model.calendar.FlowCalendarEventEntity

fun FlowCalendarEventEntity.toBridgeRequestGCalendarEventDelete(): BridgeRequestGCalendarEventDelete {
    return BridgeRequestGCalendarEventDelete(
        calendarId = this.calendar.srno,
        eventId = this.eventSrno
    )
}
