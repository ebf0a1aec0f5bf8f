/*
 * Gson maps the response's API_KEY, RSLT_CD and RSLT_MSG JSON keys onto three string fields of
 * this BaseGlobalResponse subtype.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON stays an empty string.
 */
data class ResponseActDeleteMessageSttsUpdate(
    @SerializedName("API_KEY")
    val apiKey: String = "",

    @SerializedName("RSLT_CD")
    val resultCd: String = "",

    @SerializedName("RSLT_MSG")
    val resultMsg: String = ""
) : BaseGlobalResponse()
