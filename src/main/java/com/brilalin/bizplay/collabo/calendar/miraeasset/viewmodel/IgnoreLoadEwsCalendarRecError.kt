/*
 * Swallows EWS record load errors without logging or changing state.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

private suspend fun ignoreLoadEwsCalendarRecError() {
    //no-op
}
