/*
 * When the detail load fails, this only clears the loading flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

private suspend fun CalendarEventViewModel.onLoadCalendarPlusDetailError() {
    loading.value = false
}
