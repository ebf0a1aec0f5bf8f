package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * request Map
 */
data class GoogleMapReqData(
    @SerializedName("LOCATION")
    val location: String = "",

    @SerializedName("PLACE")
    val place: String = "",

    @SerializedName("TITLE")
    val title: String = "",

    @SerializedName("URL")
    val url: String = ""
)
