/*
 * Holds one string that Gson reads from the JSON key VIEW.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestChangeView(
    @SerializedName("VIEW")
    val view: String,
)
