/*
 * Holds what the calendar selection screen renders: tablet and edit flags, the chosen calendar
 * content, the calendar list, dialog state and a loading flag. ofInit builds the first state from
 * saved navigation state.
 */
package com.dorroro.calendar.event.calendarselection.mvi

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import com.dorroro.calendar.event.common.model.Calendar
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orTrue
import team.flow.core.designsystem.components.dialog.model.AlertDialogState

@Immutable
data class CalendarSelectionViewState(
    val isTablet: Boolean = false,
    val isEdit: Boolean = true,
    val currentItem: Calendar.Content? = null,
    val items: List<Calendar> = emptyList(),
    val alertDialogState: AlertDialogState = AlertDialogState(),
    val loadingState: Boolean = false
) {
    companion object {
        /**
         * Only three fields come from the handle. A missing CALENDAR_ITEM key gives a null
         * currentItem. Items, dialog and loading always start at their defaults, so the list has
         * to be filled after creation.
         */
        fun ofInit(savedStateHandle: SavedStateHandle): CalendarSelectionViewState {
            return CalendarSelectionViewState(
                isTablet = savedStateHandle.get<Boolean>("IsTablet").orFalse(),
                isEdit = savedStateHandle.get<Boolean>("IS_EDIT").orTrue(),
                currentItem = savedStateHandle.get<Calendar.Content>("CALENDAR_ITEM")
            )
        }
    }
}
