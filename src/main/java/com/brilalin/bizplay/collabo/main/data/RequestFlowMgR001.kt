/*
 * Gson request body carrying platform, package name, user id and ELEC_SIGN, tagged FLOW_MG_R001.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

data class RequestFlowMgR001(
    @SerializedName("GB") var os: String? = "ANDROID",
    @SerializedName("PCK_NM") var pckName: String = "",
    @SerializedName("USER_ID") var userId: String? = "",
    @SerializedName("ELEC_SIGN") var elecSign: String? = "",
) {
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_MG_R001"
}
