/*
 * Inputs the calendar selection screen handles: showing and dismissing a dialog, showing and
 * hiding progress, choosing an item, pressing back, and receiving a calendar list.
 */
package com.dorroro.calendar.event.calendarselection.mvi

import com.dorroro.calendar.event.common.model.Calendar
import team.flow.core.designsystem.components.dialog.model.AlertDialogState

sealed interface CalendarSelectionViewEvent {
    data class ShowAlertDialog(val alertDialogState: AlertDialogState) : CalendarSelectionViewEvent
    data object DismissAlertDialog : CalendarSelectionViewEvent
    /**
     * Unlike OnResult, a selection always carries a non-null content.
     */
    data class OnItemSelected(val item: Calendar.Content) : CalendarSelectionViewEvent
    data object ShowProgress : CalendarSelectionViewEvent
    data object HideProgress : CalendarSelectionViewEvent
    data object OnBackPressed : CalendarSelectionViewEvent
    data class FetchCalendarList(val items: List<Calendar>) : CalendarSelectionViewEvent
}
