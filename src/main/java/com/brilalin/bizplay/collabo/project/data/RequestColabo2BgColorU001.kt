/*
 * Builds a Gson request body like the others, adding BG_COLOR_CD. All four constructor fields lack
 * defaults, and API_KEY is fixed.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2BgColorU001(
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    @SerializedName("COLABO_SRNO")
    var colaboSrno: String,

    @SerializedName("BG_COLOR_CD")
    var bgColorCd: String,
) {
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_BG_COLOR_U001"
}
