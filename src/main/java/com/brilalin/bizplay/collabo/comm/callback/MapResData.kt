package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * 장소 정보
 */
data class MapResData(
    @SerializedName("PLACE")
    val place: String = "",
    @SerializedName("LOCATION")
    val location: String = "",
)
