/*
 * Declares the read-only state a calendar screen observes through LiveData, plus helpers that
 * format a start date-time, build an event entity from two date-time strings and an all-day flag,
 * and report whether back navigation is possible.
 */
package com.dorroro.calendar.main.mvi

import androidx.lifecycle.LiveData
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.main.model.CalendarViewType
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.FlowCalendarGlobalSettingEntity
import java.time.format.DateTimeFormatter

interface FlowCalendarViewState {
    val isGoogleIntegration: LiveData<Boolean>
    val calendars: LiveData<List<Calendar>>
    /**
     * The map values are visibility flags keyed by string, and Flow and Google entries are kept in
     * separate maps.
     */
    val flowCalendarVisibility: LiveData<Map<String, Boolean>>
    val googleCalendarVisibility: LiveData<Map<String, Boolean>>
    val calendarDate : LiveData<YearMonthDate>
    val calendarViewType : LiveData<CalendarViewType>
    val homeCalendarViewType : LiveData<CalendarViewType>
    /**
     * The value is nullable, so observers must handle a null setting.
     */
    val calendarSetting: LiveData<FlowCalendarGlobalSettingEntity?>

    fun getStartDateTime(formatter: DateTimeFormatter) :String
    fun toEntity(
        startDateTime: String,
        endDateTime: String,
        isAllDay :Boolean,
    ): FlowCalendarEventEntity

    fun canGoBack(): Boolean
}
