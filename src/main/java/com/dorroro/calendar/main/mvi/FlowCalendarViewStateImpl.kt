/*
 * Holds the calendar screen's state as LiveData fields and derives values from their current
 * contents. canGoBack compares the shown and home view types. toEntity prefills a new event: it
 * picks a calendar from the list, builds start and end times through getStartDateTime and
 * toHourRange, and adds a time zone and an owner attendee.
 */
package com.dorroro.calendar.main.mvi

import androidx.lifecycle.MutableLiveData
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.main.model.CalendarViewType
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import com.brilalin.sws.comm.util.toGmtTime
import core.model.attendee.AttendeeEntity
import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.FlowCalendarGlobalSettingEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

data class FlowCalendarViewStateImpl(
    override val calendarSetting: MutableLiveData<FlowCalendarGlobalSettingEntity?>,
    override val calendarDate: MutableLiveData<YearMonthDate>,
    override val calendarViewType : MutableLiveData<CalendarViewType>,
    override val homeCalendarViewType : MutableLiveData<CalendarViewType>,
    override val calendars: MutableLiveData<List<Calendar>>,
    override val flowCalendarVisibility: MutableLiveData<Map<String, Boolean>>,
    override val googleCalendarVisibility: MutableLiveData<Map<String, Boolean>>,
    override val isGoogleIntegration : MutableLiveData<Boolean>
) : FlowCalendarViewState {

    /**
     * True whenever the shown view type differs from the home one, including when only one of the
     * two holds a value.
     */
    override fun canGoBack(): Boolean = calendarViewType.value != homeCalendarViewType.value

    override fun getStartDateTime(dateTimeFormatter: DateTimeFormatter): String {
        val value = LocalDateTime.now().format(dateTimeFormatter)

        // Replaces the first eight characters (the yyyyMMdd part under the shared formatter) with
        // the selected date's string and keeps the current time. With no selected date, the
        // current moment is returned unchanged. The formatter must yield at least eight
        // characters.
        return calendarDate.value?.let { value.replaceRange(0..7, it.getSequentialString()).toString() } ?: value
    }

    override fun toEntity(
        startDateTime: String,
        endDateTime: String,
        isAllDay: Boolean
    ): FlowCalendarEventEntity {
        // Default calendar from the settings, otherwise the first personal calendar
        val content = (calendars.value)
            ?.mapNotNull { it as? Calendar.Content }
            ?.find { it.srno == calendarSetting.value?.defaultCalendarId }
            ?: (calendars.value)
                ?.mapNotNull { it as? Calendar.Content }
                ?.find { it.listType == CalendarListType.PERSONAL }
        // Two non-empty times are used untouched. Otherwise toHourRange snaps the start, or, when
        // it is empty, the selected date at the current time, so a start given without an end is
        // rounded too.
        val start = if (startDateTime.isNotEmpty() && endDateTime.isNotEmpty()) {
            startDateTime to endDateTime
        } else toHourRange(if (startDateTime.isEmpty()) getStartDateTime(dateTimeFormatter) else startDateTime)

        // A missing or empty setting falls back to the device's default zone.
        val timezoneString = calendarSetting.value?.gmtTime.orEmpty().ifEmpty {
            TimeZone.getDefault().toGmtTime()
        }

        val isGoogle = content?.listType == CalendarListType.GOOGLE
        // Only a non-Google calendar with an owner gets that owner as its single ID attendee; in
        // every other case the list is empty.
        val attendee = content?.takeIf { it.listType != CalendarListType.GOOGLE }?.owner?.let { owner ->
                listOf(
                        AttendeeEntity(
                                AttendeeType.ID,
                                owner,
                                ""
                        )
                )
        }.orEmpty()

        val calendar = FlowCalendarEventEntity.Calendar(
                srno = content?.srno.orEmpty(),
                name = content?.name.orEmpty(),
                color = content?.color.orEmpty(),
                owner = content?.owner.orEmpty(),
        )
        // A new event takes its color from the calendar and is editable and public.
        return FlowCalendarEventEntity(
            isGoogle = isGoogle,
            eventSrno = "",
            title = "",
            isAllDay = isAllDay,
            startDateTime = start.first,
            endDateTime = start.second,
            gmtTime = timezoneString,
            calendar = calendar,
            eventColor = content?.color.orEmpty(),
            isPublic = true,
            isPublicName = false,
            hasEditPermission = true,
            attendees = attendee
        )
    }
}
