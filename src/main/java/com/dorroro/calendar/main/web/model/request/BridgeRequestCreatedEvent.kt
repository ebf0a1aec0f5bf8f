/*
 * Gson fills eventSrno from the JSON key EVENT_SRNO, kept as a String.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestCreatedEvent(
    @SerializedName("EVENT_SRNO")
    val eventSrno: String,
)
