/*
 * Gson request body for ACT_PUBLIC_LINK_R001, with the same fields as the D001 request under its
 * own key.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Gson's default settings omit a null comment serial from the JSON.
 */
data class RequestActPublicLinkR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String? = null,
) {
    // Fixed API key, not part of equals/hashCode/copy
    @SerializedName("API_KEY") val apiKey: String = "ACT_PUBLIC_LINK_R001"
}
