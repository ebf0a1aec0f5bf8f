/*
 * Gson model for a bridge request carrying one date as a raw string.
 */
package com.dorroro.calendar.main.web.model.request

import com.google.gson.annotations.SerializedName

data class BridgeRequestGoToDate(
    @SerializedName("DATE")
    val date: String
)
