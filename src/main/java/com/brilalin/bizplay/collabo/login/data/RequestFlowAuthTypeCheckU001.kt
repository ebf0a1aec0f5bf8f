/*
 * Gson request body that carries a user ID and auth type under upper-case wire keys.
 */
package com.brilalin.bizplay.collabo.login.data

import com.google.gson.annotations.SerializedName

data class RequestFlowAuthTypeCheckU001(
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("AUTH_TYPE")
    var authType: String,
) {
    /**
     * Fixed for every instance and left out of the data-class equals and copy.
     */
    val apiKey: String = "FLOW_AUTH_TYPE_CHECK_U001"
}
