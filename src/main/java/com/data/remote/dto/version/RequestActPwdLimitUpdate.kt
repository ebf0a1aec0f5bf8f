/*
 * Gson request body with the same fields as the select request.
 */
package com.data.remote.dto.version

import com.google.gson.annotations.SerializedName

data class RequestActPwdLimitUpdate(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
) {
    /**
     * This constant is the only difference from the select request.
     */
    val apiKey: String = "ACT_PWD_LIMIT_UPDATE"
}
