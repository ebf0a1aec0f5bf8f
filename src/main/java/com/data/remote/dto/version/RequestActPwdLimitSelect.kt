/*
 * Gson request body pairing USER_ID with RGSN_DTTM.
 */
package com.data.remote.dto.version

import com.google.gson.annotations.SerializedName

data class RequestActPwdLimitSelect(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    val apiKey: String = "ACT_PWD_LIMIT_SELECT"
}
