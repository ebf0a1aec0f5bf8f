/*
 * Sets the global error message only for a ResponseErrorException and ignores every other
 * throwable.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import core.data.model.ResponseErrorException

internal inline fun WriteCalendarEventViewModel.onFileSizeConfError(e: Throwable) {
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
}
