package com.brilalin.bizplay.collabo.calendar.miraeasset.delegate

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem

/**
 * Builds the request item of a written calendar event from the screen's event rows: the common part
 * plus the part of its calendar type (1 EWS, 2 Calendar Plus, 3 Flow calendar).
 */
interface AllCalendarItemDelegate {
    /**
     * This always yields an item, while each part builder below may return null. Only the Flow
     * calendar builder takes no SubscribeData.
     */
    fun createCalendarItem(
        writeCalendarItem: WriteCalendarItem,
        subscribeData: SubscribeData?,
        calendarEventDataList: List<CalendarEventData>?
    ): AllCalendar.CalendarItem

    /**
     * Null here means the event has no common part. A null list is allowed.
     */
    fun createCommonCalendar(calendarEventDataList: List<CalendarEventData>?): AllCalendar.CommonCalendar?

    fun createEwsCalendar(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?,
        subscribeData: SubscribeData?
    ): AllCalendar.EwsCalendar?

    fun createCalendarPlus(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?,
        subscribeData: SubscribeData?
    ): AllCalendar.CalendarPlus?

    fun createFlowCalendar(
        writeCalendarItem: WriteCalendarItem,
        calendarEventDataList: List<CalendarEventData>?
    ): AllCalendar.FlowCalendar?
}
