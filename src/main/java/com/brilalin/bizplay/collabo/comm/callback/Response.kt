/*
 * Generic Gson envelope for JSON replies: an event name, a payload of caller-chosen type T, and an
 * error block.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("EVENT")
    val event: String = "",
    @SerializedName("DATA")
    val data: T,
    @SerializedName("ERROR")
    val error: Error = Error()
) {
    data class Error(
        @SerializedName("STATE")
        val state: Boolean = false,
        @SerializedName("CODE")
        val code: String = ""
    )
}
