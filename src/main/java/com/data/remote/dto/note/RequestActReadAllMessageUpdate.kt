/*
 * Request body holding a user ID and a nullable rgsnDttm that defaults to empty; Gson also
 * serializes the fixed API key.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActReadAllMessageUpdate(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = ""
){
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_READ_ALL_MESSAGE_UPDATE"
}
