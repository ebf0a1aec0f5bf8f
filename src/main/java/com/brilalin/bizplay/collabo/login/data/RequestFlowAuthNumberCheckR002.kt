/*
 * Gson request body that sends the user ID, device ID and name, and auth type under upper-case
 * keys.
 */
package com.brilalin.bizplay.collabo.login.data

import com.google.gson.annotations.SerializedName

data class RequestFlowAuthNumberCheckR002(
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
     * Declared outside the constructor, so Gson serializes it under its own name, and equals and
     * copy ignore it.
     */
    val apiKey: String = "FLOW_AUTH_NO_CHECK_R002"
}
