/*
 * Events for the reminder screen: a loading flag, today and weekend signals, save, delete and a
 * toast message.
 */
package com.ui.screen.reminder

sealed interface ReminderEvent {

    data class Loading(val isLoading: Boolean) : ReminderEvent

    object PassedToday : ReminderEvent

    object PassedWeekend : ReminderEvent

    object Save : ReminderEvent

    object Delete : ReminderEvent

    data class Toast(val message: String): ReminderEvent
}
