/*
 * Gson request body carrying USER_ID, RGSN_DTTM and a fixed API_KEY.
 */
package com.brilalin.bizplay.collabo.sign.data

import com.google.gson.annotations.SerializedName

data class RequestCurrentRegion(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String
) {
    /**
     * Declared in the body, so callers cannot override it and data-class equality ignores it.
     */
    @SerializedName("API_KEY") val apiKey = "CURRENT_REGION"
}
