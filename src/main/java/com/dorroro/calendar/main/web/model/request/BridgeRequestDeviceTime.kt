/*
 * Gson reads the JSON key TZ into timeZone as plain text.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestDeviceTime(
    @SerializedName("TZ")
    val timeZone: String,
)
