/*
 * Maps the calendar post response onto AllCalendar.ResponseData, turning a null key, code or
 * message into an empty string.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar

import core.data.model.response.ResponseActPostEwsCalendar

fun ResponseActPostEwsCalendar.mapper() : AllCalendar.ResponseData {
    return AllCalendar.ResponseData(
        apiKey = this.apiKey ?: "",
        resultCd = this.resultCd ?: "",
        resultMsg = this.resultMsg ?: ""
    )
}
