/*
 * Gson model for a bridge request that names one event by its EVENT_SRNO value.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestModifiedEvent(
    @SerializedName("EVENT_SRNO")
    val eventSrno: String,
)
