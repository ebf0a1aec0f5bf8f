/*
 * Hides the progress indicator by emitting HideProgress on eventFlow2.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

internal suspend inline fun WriteCalendarEventViewModel.hideProgress() {
    eventFlow2.emit(WriteCalendarEventViewModel.WriteCalendarEventState.HideProgress)
}
