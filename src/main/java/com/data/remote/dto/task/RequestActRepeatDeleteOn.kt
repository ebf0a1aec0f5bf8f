/*
 * Request body for the ACT_REPEAT_DELETE_ON API, which Gson writes with each field under its
 * annotated key.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

/**
 * apiKey is declared outside the constructor, so callers cannot set it, and equals and copy ignore
 * it.
 */
data class RequestActRepeatDeleteOn(
    /** USER_ID */
    @SerializedName("USER_ID")
    val userId: String = "",

    /** RGSN_DTTM */
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    /** REPEAT_ID */
    @SerializedName("REPEAT_ID")
    val repeatId: String = "",

    /** REPEAT_DTTM */
    @SerializedName("REPEAT_DTTM")
    val repeatDttm: String = "",
) {
    /** API_KEY */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_REPEAT_DELETE_ON"
}
