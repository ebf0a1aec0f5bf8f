/*
 * One-off effects of calendar selection: return a chosen calendar content or null, go back, or
 * show an error message.
 */
package com.dorroro.calendar.event.calendarselection.mvi

import com.dorroro.calendar.event.common.model.Calendar

sealed interface CalendarSelectionSideEffect {
    data class OnResult(val item: Calendar.Content?) : CalendarSelectionSideEffect
    data object GoBack : CalendarSelectionSideEffect
    data class ShowErrorAlert(val errorMessage: String) : CalendarSelectionSideEffect
}
