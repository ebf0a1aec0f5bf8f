/*
 * When loading the EWS record fails, this clears the loading flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

private  suspend fun CalendarEventViewModel.onLoadEwsCalendarRecError() {
    loading.value = false
}
