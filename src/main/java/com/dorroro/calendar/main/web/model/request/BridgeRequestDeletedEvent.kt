/*
 * Same shape as the created-event request: one EVENT_SRNO string field.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestDeletedEvent(
    @SerializedName("EVENT_SRNO")
    val eventSrno: String,
)
