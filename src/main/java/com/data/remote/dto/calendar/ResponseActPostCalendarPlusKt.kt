/*
 * Converts the create response into AllCalendar.ResponseData, turning null strings into empty ones
 * and keeping only the first returned calendar id, or empty if none.
 */
package com.data.remote.dto.calendar

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar

fun ResponseActPostCalendarPlus.mapper(): AllCalendar.ResponseData {
    return AllCalendar.ResponseData(
        apiKey = this.apiKey ?: "",
        resultCd = this.resultCd ?: "",
        resultMsg = this.resultMsg ?: "",
        calendarId = this.respData?.firstOrNull()?.calendarId.orEmpty()
    )
}
