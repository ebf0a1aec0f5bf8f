/*
 * Gson model for a bridge response pairing a view with a date, both strings.
 */
package com.dorroro.calendar.main.web.model.response

import com.google.gson.annotations.SerializedName

data class BridgeResponseChangeView(
        @SerializedName("VIEW")
        val view: String,
        @SerializedName("DATE")
        val date: String
)
