/*
 * Request body whose three fields are all nullable, so an instance can be built with any of them
 * set to null.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActUpdateAttendeeStatus(
    @SerializedName("USER_ID")
    val userId: String?,

    @SerializedName("CALENDAR_ID")
    val calendarId: String?,

    @SerializedName("STATUS")
    val status: String?
) {
    val apiKey: String = "ACT_UPDATE_ATENDEE_STATUS"
}
