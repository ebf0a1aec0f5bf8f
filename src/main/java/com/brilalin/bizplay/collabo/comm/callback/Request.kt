/*
 * Generic envelope serialized as EVENT, DEVICE and DATA; DEVICE defaults to "AOS", and the DATA
 * payload has no default, so every caller must pass one.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class Request<T>(
    @SerializedName("EVENT")
    val event: String = "",
    @SerializedName("DEVICE")
    val device: String = "AOS",
    @SerializedName("DATA")
    val data: T
)
