/*
 * Gson request body asking for available locations for one user over a START_DTTM to END_DTTM
 * range, sent with the fixed API_KEY.
 */
package com.data.remote.dto.location

import com.google.gson.annotations.SerializedName

/**
 * RKEY alone is optional, and it defaults to an empty string rather than null.
 */
data class RequestSelectAvailableLocation(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("START_DTTM")
    val startDttm: String,
    @SerializedName("END_DTTM")
    val endDttm: String,
    @SerializedName("RKEY")
    val rKey: String? = ""

) {
    @SerializedName("API_KEY")
    val apiKey: String = "SELECT_AVAILABLE_LOCATION"
}
