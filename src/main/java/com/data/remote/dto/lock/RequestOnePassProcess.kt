/*
 * Gson request body with three upper-case keys; apiKey is the same constant for every instance.
 */
package com.data.remote.dto.lock

import com.google.gson.annotations.SerializedName

data class RequestOnePassProcess(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("JSON_STR")
    val jsonStr: String
) {
    /**
     * Not a constructor parameter, so equals and copy ignore it; Gson still writes it as apiKey.
     */
    val apiKey = "ONEPASS_PROCESS"
}
