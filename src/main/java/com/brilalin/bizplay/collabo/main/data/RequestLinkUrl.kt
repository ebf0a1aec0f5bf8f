/*
 * Gson request body sending a link URL with user id and registration time, each defaulting to an
 * empty string.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

data class RequestLinkUrl(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("LINK_URL") val linkUrl: String = "",
) {
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_LINK_URL"
}
