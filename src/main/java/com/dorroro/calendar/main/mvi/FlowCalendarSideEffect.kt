/*
 * Sealed set of effects for showing or hiding progress, reloading a web view, passing a local time
 * zone string, and passing calendar ids.
 */
package com.dorroro.calendar.main.mvi

sealed interface FlowCalendarSideEffect {
    data object ShowProgress : FlowCalendarSideEffect

    data object HideProgress : FlowCalendarSideEffect
    data object ReloadWebView : FlowCalendarSideEffect
    data class SetDeviceTime(val localTimeZone: String) : FlowCalendarSideEffect
    data class InitGoogleCalendarVisibility(val calendarIds: List<String>) : FlowCalendarSideEffect
}
