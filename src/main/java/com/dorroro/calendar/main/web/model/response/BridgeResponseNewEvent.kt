/*
 * Holds the start and end dates, timezone, GMT_TIME value and all-day flag that Gson binds from
 * the bridge's new-event JSON; isAllDay is nullable.
 */
package com.dorroro.calendar.main.web.model.response

import com.google.gson.annotations.SerializedName

internal data class BridgeResponseNewEvent(
    @SerializedName("START_DATE")
    val startDate: String,
    @SerializedName("END_DATE")
    val endDate: String,
    @SerializedName("TIMEZONE")
    val timeZone: String,
    @SerializedName("GMT_TIME")
    val gmtTime: String,
    @SerializedName("ALL_DAY")
    val isAllDay: Boolean?,
)
