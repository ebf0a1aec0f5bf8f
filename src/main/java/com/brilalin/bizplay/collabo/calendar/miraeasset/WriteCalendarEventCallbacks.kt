/*
 * Each method receives the data item of the row that raised the event, so one screen object can
 * serve every row type and tell rows apart by item.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

import android.view.View
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData

/**
 * What the rows of the write-event list ask of their screen: each row reports its clicks and
 * toggles together with the item it shows.
 */
interface WriteCalendarEventCallbacks {
    fun onAttachedFilesClick(item: CalendarEventData.AttachedFiles)

    /**
     * The row passes its own click action as a function, and the screen decides whether and when
     * to run it.
     */
    fun onLocationSpinnerClick(performClick: () -> Unit)

    fun onLocationSpinnerItemSelected(position: Int)

    fun onAttendeesClick(item: CalendarEventData.Attendees)

    /**
     * isStartTime picks which end of the same Duration item the screen edits: true for the start,
     * false for the end.
     */
    fun onTimeClick(isStartTime: Boolean, item: CalendarEventData.Duration)

    fun onDateClick(isStartDate: Boolean, item: CalendarEventData.Duration)

    fun onGoogleMapClick(item: CalendarEventData.Place)

    fun onPlaceClick(item: CalendarEventData.Place)

    fun onPrivateChecked(isPrivate: Boolean, item: CalendarEventData.Accessibility)

    fun onProjectPrivateChecked(isPrivate: Boolean, item: CalendarEventData.AccessibilityProject)

    fun onReminderClick(anchor: View, item: CalendarEventData.Reminder)

    fun onRemovePlaceClick(item: CalendarEventData.Place)

    fun onVideoConferenceClick(item: CalendarEventData.VideoConference)

    fun onRemoveVideoConferenceClick(item: CalendarEventData.VideoConference)

    fun onRepeatClick(item: CalendarEventData.Repeat)

    /**
     * isAllDay is the new checked state, and it comes with the Duration item it applies to.
     */
    fun onIsAllDayChecked(isAllDay: Boolean, item: CalendarEventData.Duration)
}
