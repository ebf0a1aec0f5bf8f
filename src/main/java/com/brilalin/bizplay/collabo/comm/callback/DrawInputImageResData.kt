/*
 * Maps the JSON FILES array to a list, empty when missing.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawInputImageResData(
    @SerializedName("FILES")
    val list: List<LinkKeyFileData> = emptyList()
)
