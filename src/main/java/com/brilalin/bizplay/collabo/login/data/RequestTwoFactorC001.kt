/*
 * Gson request body with the same four keyed fields as the R002 request, sent under a different
 * API key.
 */
package com.brilalin.bizplay.collabo.login.data

import com.google.gson.annotations.SerializedName

data class RequestTwoFactorC001(
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("DUID")
    var duid: String,

    @SerializedName("DUID_NM")
    var duidNm: String,

    @SerializedName("AUTH_TYPE")
    var authType: String,
) {
    /**
     * Only this constant distinguishes the request from the R002 one.
     */
    val apiKey: String = "TWO_FACTOR_C001"
}
