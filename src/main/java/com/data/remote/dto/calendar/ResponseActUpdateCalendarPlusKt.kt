/*
 * Copies the three result fields into AllCalendar.ResponseData in constructor order, turning nulls
 * into empty strings.
 */
package com.data.remote.dto.calendar

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar

fun ResponseActUpdateCalendarPlus.mapper(): AllCalendar.ResponseData {
    return AllCalendar.ResponseData(
        this.apiKey ?: "",
        this.resultCd ?: "",
        this.resultMsg ?: ""
    )
}
