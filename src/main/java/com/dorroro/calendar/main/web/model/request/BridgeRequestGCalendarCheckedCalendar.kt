/*
 * Gson maps the lowercase keys calendar_id and stts to id and stts; key matching is
 * case-sensitive.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestGCalendarCheckedCalendar(
    @SerializedName("calendar_id")
    val id: String,
    @SerializedName("stts")
    val stts: String,
)
